package app.rpc;

/**
 * This class declares no members, and RespT is unused within it.
 */
public abstract class AbstractResponseCall <RespT> implements Call<Object>  {
}
