/*
 * Declares an abstract gRPC CallStreamObserver over Object values, adding no members.
 */
package app.rpc;

import io.grpc.stub.CallStreamObserver;

public abstract class AbstractResponseCall <RespT> extends CallStreamObserver<Object>  {
}
