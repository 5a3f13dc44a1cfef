/*
 * Serves a gRPC service named player_communication.PlayerCommunication with 37 remote methods
 * whose messages are marshalled as protobuf-lite. Static getters lazily build one MethodDescriptor
 * per method and cache it under a class-wide lock. getServiceDefinition collects those descriptors
 * into a cached ServiceDescriptor and binds each one to a MethodHandlers object that carries an
 * integer id. An incoming call passes through the matching ServerCalls wrapper into a
 * MethodHandlers.invoke method, whose switch on that id casts the request and calls the like-named
 * method of PlayerCommunicationBase. A subclass overrides those methods; any it leaves alone
 * replies with UNIMPLEMENTED status.
 */
package app.di;

import io.grpc.BindableService;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import in.wybor.digitalsignagemepl.BooleanRequest;
import in.wybor.digitalsignagemepl.ChangeRowWeightRequest;
import in.wybor.digitalsignagemepl.Empty;
import in.wybor.digitalsignagemepl.EnableTrackRequest;
import in.wybor.digitalsignagemepl.FileUploadRequest;
import in.wybor.digitalsignagemepl.FileUploadResponse;
import in.wybor.digitalsignagemepl.IntegerRequest;
import in.wybor.digitalsignagemepl.PlayerState;
import in.wybor.digitalsignagemepl.RemoteInfo;
import in.wybor.digitalsignagemepl.StringRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Acts purely as a namespace: every member is static or a nested type. Its Class object is the
 * single lock that guards every lazy initialization below, both the per-method caches and the
 * combined service descriptor.
 */
public final class PlayerCommunication {
	/**
	 * Prefix of every full method name. generateFullMethodName joins it to a method name with a
	 * slash, so addMedia becomes player_communication.PlayerCommunication/addMedia, the path a
	 * client must call.
	 */
	public static final String SERVICE_NAME = "player_communication.PlayerCommunication";

	/**
	 * One cache per remote method, each filled by the getter of the matching name. They start null
	 * and are set on first use. Because they are volatile, a descriptor built under the lock is
	 * fully visible to threads that later read it without locking. Go through the getters rather
	 * than reading these directly, since a field stays null until its getter has run once.
	 */
	public static volatile MethodDescriptor<FileUploadRequest, FileUploadResponse> addMediaMethod;
	public static volatile MethodDescriptor<FileUploadRequest, FileUploadResponse> replaceMediaMethod;
	/**
	 * The only server-streaming method here: a single RemoteInfo comes in and any number of
	 * PlayerState messages can go out on the same call.
	 */
	public static volatile MethodDescriptor<RemoteInfo, PlayerState> streamPlayerStateMethod;
	public static volatile MethodDescriptor<Empty, Empty> remotePingMethod;
	public static volatile MethodDescriptor<Empty, Empty> prevOrientationMethod;
	public static volatile MethodDescriptor<Empty, Empty> nextOrientationMethod;
	public static volatile MethodDescriptor<BooleanRequest, Empty> tickerShowChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> tickerFontSizeChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> tickerSpeedChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> tickerFontColorChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> tickerBgColorChangeMethod;
	public static volatile MethodDescriptor<StringRequest, Empty> tickerContentChangeMethod;
	public static volatile MethodDescriptor<BooleanRequest, Empty> tickerRssShowChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> tickerRssNumEntriesChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> changeRssDisplayTypeDeltaMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> changeRssTickerTextDisplayTypeDeltaMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> tickerRssRefreshFrequencyChangeMethod;
	public static volatile MethodDescriptor<StringRequest, Empty> tickerRssUrlChangeMethod;
	public static volatile MethodDescriptor<Empty, Empty> tickerRefreshFetchRssMethod;
	public static volatile MethodDescriptor<BooleanRequest, Empty> clockShowChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> clockFontSizeChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> clockFontColorChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> clockPositionChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> clockTypeChangeMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> hoursDurationChangeDeltaMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> minutesDurationChangeDeltaMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> secondsDurationChangeDeltaMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> changeSlideScaleDeltaMethod;
	public static volatile MethodDescriptor<BooleanRequest, Empty> setSlideTransitionMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> setSlideBgColorMethod;
	public static volatile MethodDescriptor<Empty, Empty> addRowMethod;
	public static volatile MethodDescriptor<ChangeRowWeightRequest, Empty> changeRowWeightMethod;
	public static volatile MethodDescriptor<Empty, Empty> removeRowMethod;
	public static volatile MethodDescriptor<IntegerRequest, Empty> promoteTrackMethod;
	public static volatile MethodDescriptor<EnableTrackRequest, Empty> enableTrackMethod;
	public static volatile MethodDescriptor<BooleanRequest, Empty> activateDebugModeMethod;
	/**
	 * Filled by getTogglePlayPauseInDebugMethod despite its shorter name; the wire name it caches
	 * ends in InDebug.
	 */
	public static volatile MethodDescriptor<Empty, Empty> togglePlayPauseMethod;

	/**
	 * Double-checked lazy initialization, the pattern every getter below repeats. The volatile
	 * field is copied into a local and returned without locking when it is already set. Otherwise
	 * the class lock is taken and the field is read again, because another thread may have built
	 * the descriptor while this one waited. Only then is a descriptor built, stored in the field
	 * and the local together, and from then on every caller receives that same instance.
	 */
	public static MethodDescriptor<FileUploadRequest, FileUploadResponse> getAddMediaMethod() {
		MethodDescriptor<FileUploadRequest, FileUploadResponse> getAddMediaMethod;
		// Fast path: after the first build, every call ends at this check and takes no lock.
		if ((getAddMediaMethod = addMediaMethod) == null) {
			// The same lock serves all 37 getters and getServiceDefinition, so a first build here
			// briefly holds up first builds in the others too.
			synchronized (PlayerCommunication.class) {
				// Second check inside the lock. A thread that waited while another built the
				// descriptor now finds it and skips building a second one. That matters because
				// server definitions compare descriptors by identity.
				if ((getAddMediaMethod = addMediaMethod) == null) {
					MethodDescriptor.Builder<FileUploadRequest, FileUploadResponse> builder = MethodDescriptor.newBuilder();
					// CLIENT_STREAMING: the client sends a stream of FileUploadRequest messages
					// and receives one FileUploadResponse. This type must agree with the
					// asyncClientStreamingCall wrapper it is bound with in getServiceDefinition
					// and with the one-argument invoke in MethodHandlers.
					builder.setType(MethodDescriptor.MethodType.CLIENT_STREAMING);
					// The full name is the routing key on the wire, here
					// player_communication.PlayerCommunication/addMedia. Its part before the slash
					// must equal SERVICE_NAME for the service descriptor built later to accept the
					// method.
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "addMedia"));
					// sampledToLocalTracing is set to true in every getter. Keep it the same when adding a
					// method, so the new method matches the others.
					builder.setSampledToLocalTracing(true);
					// The default instance serves only as a prototype from which ProtoLiteUtils
					// takes the parser for incoming bytes; its field values play no part.
					FileUploadRequest requestPrototype = FileUploadRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					// The response marshaller serialises what the server sends back, here the
					// single FileUploadResponse that ends the upload call.
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(FileUploadResponse.getDefaultInstance()));
					// The field is set only after build() returns a finished descriptor, so a
					// thread that skips the lock never sees a partly configured one.
					addMediaMethod = getAddMediaMethod = builder.build();
				}
			}
		}
		// Returns the local rather than the field, so the fast path reads the volatile only once.
		return getAddMediaMethod;
	}

	/**
	 * Same pattern and same message types as getAddMediaMethod; only the wire name differs, giving
	 * player_communication.PlayerCommunication/replaceMedia. Both are client-streaming, so both
	 * are dispatched by the one-argument MethodHandlers.invoke, under ids 36 and 35.
	 */
	public static MethodDescriptor<FileUploadRequest, FileUploadResponse> getReplaceMediaMethod() {
		MethodDescriptor<FileUploadRequest, FileUploadResponse> getReplaceMediaMethod;
		if ((getReplaceMediaMethod = replaceMediaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getReplaceMediaMethod = replaceMediaMethod) == null) {
					MethodDescriptor.Builder<FileUploadRequest, FileUploadResponse> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.CLIENT_STREAMING);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "replaceMedia"));
					builder.setSampledToLocalTracing(true);
					FileUploadRequest requestPrototype = FileUploadRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(FileUploadResponse.getDefaultInstance()));
					replaceMediaMethod = getReplaceMediaMethod = builder.build();
				}
			}
		}
		return getReplaceMediaMethod;
	}

	/**
	 * SERVER_STREAMING: one RemoteInfo request opens the call, and the implementation can push any
	 * number of PlayerState messages on the observer before completing it. Bound with
	 * asyncServerStreamingCall and dispatched by the two-argument invoke under id 0.
	 */
	public static MethodDescriptor<RemoteInfo, PlayerState> getStreamPlayerStateMethod() {
		MethodDescriptor<RemoteInfo, PlayerState> getStreamPlayerStateMethod;
		if ((getStreamPlayerStateMethod = streamPlayerStateMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getStreamPlayerStateMethod = streamPlayerStateMethod) == null) {
					MethodDescriptor.Builder<RemoteInfo, PlayerState> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.SERVER_STREAMING);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "streamPlayerState"));
					builder.setSampledToLocalTracing(true);
					RemoteInfo requestPrototype = RemoteInfo.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(PlayerState.getDefaultInstance()));
					streamPlayerStateMethod = getStreamPlayerStateMethod = builder.build();
				}
			}
		}
		return getStreamPlayerStateMethod;
	}

	/**
	 * Unary, with Empty in and Empty out, so the call carries no payload either way. Its wire name
	 * is plain remotePing, unlike the on-prefixed names most getters below use. Dispatched under
	 * id 1.
	 */
	public static MethodDescriptor<Empty, Empty> getRemotePingMethod() {
		MethodDescriptor<Empty, Empty> getRemotePingMethod;
		if ((getRemotePingMethod = remotePingMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getRemotePingMethod = remotePingMethod) == null) {
					MethodDescriptor.Builder<Empty, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "remotePing"));
					builder.setSampledToLocalTracing(true);
					Empty requestPrototype = Empty.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					remotePingMethod = getRemotePingMethod = builder.build();
				}
			}
		}
		return getRemotePingMethod;
	}

	/**
	 * The wire name is onPrevOrientation, not prevOrientation as the getter and field suggest, so
	 * a client must call player_communication.PlayerCommunication/onPrevOrientation. Empty request
	 * and reply, id 2.
	 */
	public static MethodDescriptor<Empty, Empty> getPrevOrientationMethod() {
		MethodDescriptor<Empty, Empty> getPrevOrientationMethod;
		if ((getPrevOrientationMethod = prevOrientationMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getPrevOrientationMethod = prevOrientationMethod) == null) {
					MethodDescriptor.Builder<Empty, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onPrevOrientation"));
					builder.setSampledToLocalTracing(true);
					Empty requestPrototype = Empty.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					prevOrientationMethod = getPrevOrientationMethod = builder.build();
				}
			}
		}
		return getPrevOrientationMethod;
	}

	/**
	 * Mirror of the previous getter, with wire name onNextOrientation and id 3; Empty in both
	 * directions.
	 */
	public static MethodDescriptor<Empty, Empty> getNextOrientationMethod() {
		MethodDescriptor<Empty, Empty> getNextOrientationMethod;
		if ((getNextOrientationMethod = nextOrientationMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getNextOrientationMethod = nextOrientationMethod) == null) {
					MethodDescriptor.Builder<Empty, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onNextOrientation"));
					builder.setSampledToLocalTracing(true);
					Empty requestPrototype = Empty.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					nextOrientationMethod = getNextOrientationMethod = builder.build();
				}
			}
		}
		return getNextOrientationMethod;
	}

	/**
	 * First of the BooleanRequest methods. The request is parsed with BooleanRequest's parser and
	 * handed to onTickerShowChange under id 4.
	 */
	public static MethodDescriptor<BooleanRequest, Empty> getTickerShowChangeMethod() {
		MethodDescriptor<BooleanRequest, Empty> getTickerShowChangeMethod;
		if ((getTickerShowChangeMethod = tickerShowChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerShowChangeMethod = tickerShowChangeMethod) == null) {
					MethodDescriptor.Builder<BooleanRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerShowChange"));
					builder.setSampledToLocalTracing(true);
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerShowChangeMethod = getTickerShowChangeMethod = builder.build();
				}
			}
		}
		return getTickerShowChangeMethod;
	}

	/**
	 * IntegerRequest in, Empty out, wire name onTickerFontSizeChange, id 5. Most settings methods
	 * below share this pair of message types, so the types alone cannot tell them apart; only the
	 * full method name routes a call.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getTickerFontSizeChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getTickerFontSizeChangeMethod;
		if ((getTickerFontSizeChangeMethod = tickerFontSizeChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerFontSizeChangeMethod = tickerFontSizeChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerFontSizeChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerFontSizeChangeMethod = getTickerFontSizeChangeMethod = builder.build();
				}
			}
		}
		return getTickerFontSizeChangeMethod;
	}

	/**
	 * Wire name onTickerSpeedChange, id 6. Same IntegerRequest and Empty marshallers as the
	 * font-size getter above.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getTickerSpeedChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getTickerSpeedChangeMethod;
		if ((getTickerSpeedChangeMethod = tickerSpeedChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerSpeedChangeMethod = tickerSpeedChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerSpeedChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerSpeedChangeMethod = getTickerSpeedChangeMethod = builder.build();
				}
			}
		}
		return getTickerSpeedChangeMethod;
	}

	/**
	 * Wire name onTickerFontColorChange, id 7. The value arrives as an IntegerRequest like the
	 * other ticker settings.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getTickerFontColorChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getTickerFontColorChangeMethod;
		if ((getTickerFontColorChangeMethod = tickerFontColorChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerFontColorChangeMethod = tickerFontColorChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerFontColorChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerFontColorChangeMethod = getTickerFontColorChangeMethod = builder.build();
				}
			}
		}
		return getTickerFontColorChangeMethod;
	}

	/**
	 * The wire name is onTickerBGColorChange with capital BG, while the getter and field use Bg. A
	 * client must send the capitalised form, and the base method it reaches is
	 * onTickerBGColorChange. Id 8.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getTickerBgColorChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getTickerBgColorChangeMethod;
		if ((getTickerBgColorChangeMethod = tickerBgColorChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerBgColorChangeMethod = tickerBgColorChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerBGColorChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerBgColorChangeMethod = getTickerBgColorChangeMethod = builder.build();
				}
			}
		}
		return getTickerBgColorChangeMethod;
	}

	/**
	 * First StringRequest method, wire name onTickerContentChange, id 9. Its marshaller parses
	 * with StringRequest's parser, so a client sending another message type on this path fails to
	 * parse on the server side.
	 */
	public static MethodDescriptor<StringRequest, Empty> getTickerContentChangeMethod() {
		MethodDescriptor<StringRequest, Empty> getTickerContentChangeMethod;
		if ((getTickerContentChangeMethod = tickerContentChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerContentChangeMethod = tickerContentChangeMethod) == null) {
					MethodDescriptor.Builder<StringRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerContentChange"));
					builder.setSampledToLocalTracing(true);
					StringRequest requestPrototype = StringRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerContentChangeMethod = getTickerContentChangeMethod = builder.build();
				}
			}
		}
		return getTickerContentChangeMethod;
	}

	/**
	 * BooleanRequest method with wire name onTickerRssShowChange, id 10.
	 */
	public static MethodDescriptor<BooleanRequest, Empty> getTickerRssShowChangeMethod() {
		MethodDescriptor<BooleanRequest, Empty> getTickerRssShowChangeMethod;
		if ((getTickerRssShowChangeMethod = tickerRssShowChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssShowChangeMethod = tickerRssShowChangeMethod) == null) {
					MethodDescriptor.Builder<BooleanRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerRssShowChange"));
					builder.setSampledToLocalTracing(true);
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerRssShowChangeMethod = getTickerRssShowChangeMethod = builder.build();
				}
			}
		}
		return getTickerRssShowChangeMethod;
	}

	/**
	 * Wire name onTickerRssNumEntriesChange, id 11; IntegerRequest in, Empty out.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getTickerRssNumEntriesChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getTickerRssNumEntriesChangeMethod;
		if ((getTickerRssNumEntriesChangeMethod = tickerRssNumEntriesChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssNumEntriesChangeMethod = tickerRssNumEntriesChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerRssNumEntriesChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerRssNumEntriesChangeMethod = getTickerRssNumEntriesChangeMethod = builder.build();
				}
			}
		}
		return getTickerRssNumEntriesChangeMethod;
	}

	/**
	 * Wire name onChangeRssDisplayTypeDelta, id 12. Like the other Delta methods it takes one
	 * IntegerRequest; how the value is applied is left to the overriding implementation.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getChangeRssDisplayTypeDeltaMethod() {
		MethodDescriptor<IntegerRequest, Empty> getChangeRssDisplayTypeDeltaMethod;
		if ((getChangeRssDisplayTypeDeltaMethod = changeRssDisplayTypeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeRssDisplayTypeDeltaMethod = changeRssDisplayTypeDeltaMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onChangeRssDisplayTypeDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					changeRssDisplayTypeDeltaMethod = getChangeRssDisplayTypeDeltaMethod = builder.build();
				}
			}
		}
		return getChangeRssDisplayTypeDeltaMethod;
	}

	/**
	 * Longest wire name in the service, onChangeRssTickerTextDisplayTypeDelta, id 13. Otherwise
	 * identical in shape to the getter above.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getChangeRssTickerTextDisplayTypeDeltaMethod() {
		MethodDescriptor<IntegerRequest, Empty> getChangeRssTickerTextDisplayTypeDeltaMethod;
		if ((getChangeRssTickerTextDisplayTypeDeltaMethod = changeRssTickerTextDisplayTypeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeRssTickerTextDisplayTypeDeltaMethod = changeRssTickerTextDisplayTypeDeltaMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onChangeRssTickerTextDisplayTypeDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					changeRssTickerTextDisplayTypeDeltaMethod = getChangeRssTickerTextDisplayTypeDeltaMethod = builder.build();
				}
			}
		}
		return getChangeRssTickerTextDisplayTypeDeltaMethod;
	}

	/**
	 * Wire name onTickerRssRefreshFrequencyChange, id 14; IntegerRequest in, Empty out.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getTickerRssRefreshFrequencyChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getTickerRssRefreshFrequencyChangeMethod;
		if ((getTickerRssRefreshFrequencyChangeMethod = tickerRssRefreshFrequencyChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssRefreshFrequencyChangeMethod = tickerRssRefreshFrequencyChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerRssRefreshFrequencyChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerRssRefreshFrequencyChangeMethod = getTickerRssRefreshFrequencyChangeMethod = builder.build();
				}
			}
		}
		return getTickerRssRefreshFrequencyChangeMethod;
	}

	/**
	 * Second StringRequest method, wire name onTickerRssUrlChange, id 15.
	 */
	public static MethodDescriptor<StringRequest, Empty> getTickerRssUrlChangeMethod() {
		MethodDescriptor<StringRequest, Empty> getTickerRssUrlChangeMethod;
		if ((getTickerRssUrlChangeMethod = tickerRssUrlChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssUrlChangeMethod = tickerRssUrlChangeMethod) == null) {
					MethodDescriptor.Builder<StringRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerRssUrlChange"));
					builder.setSampledToLocalTracing(true);
					StringRequest requestPrototype = StringRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerRssUrlChangeMethod = getTickerRssUrlChangeMethod = builder.build();
				}
			}
		}
		return getTickerRssUrlChangeMethod;
	}

	/**
	 * Empty request and reply, wire name onTickerRefreshFetchRss, id 16. The call itself is the
	 * whole message.
	 */
	public static MethodDescriptor<Empty, Empty> getTickerRefreshFetchRssMethod() {
		MethodDescriptor<Empty, Empty> getTickerRefreshFetchRssMethod;
		if ((getTickerRefreshFetchRssMethod = tickerRefreshFetchRssMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRefreshFetchRssMethod = tickerRefreshFetchRssMethod) == null) {
					MethodDescriptor.Builder<Empty, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onTickerRefreshFetchRss"));
					builder.setSampledToLocalTracing(true);
					Empty requestPrototype = Empty.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					tickerRefreshFetchRssMethod = getTickerRefreshFetchRssMethod = builder.build();
				}
			}
		}
		return getTickerRefreshFetchRssMethod;
	}

	/**
	 * Wire name onClockShowChange, id 30. The clock ids 30 to 34 come after the debug ids 28 and
	 * 29, though these getters appear earlier in the class; ids are fixed constants, so neither
	 * declaration order nor list order affects them.
	 */
	public static MethodDescriptor<BooleanRequest, Empty> getClockShowChangeMethod() {
		MethodDescriptor<BooleanRequest, Empty> getClockShowChangeMethod;
		if ((getClockShowChangeMethod = clockShowChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockShowChangeMethod = clockShowChangeMethod) == null) {
					MethodDescriptor.Builder<BooleanRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onClockShowChange"));
					builder.setSampledToLocalTracing(true);
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					clockShowChangeMethod = getClockShowChangeMethod = builder.build();
				}
			}
		}
		return getClockShowChangeMethod;
	}

	/**
	 * Wire name onClockFontSizeChange, id 31; IntegerRequest in, Empty out.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getClockFontSizeChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getClockFontSizeChangeMethod;
		if ((getClockFontSizeChangeMethod = clockFontSizeChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockFontSizeChangeMethod = clockFontSizeChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onClockFontSizeChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					clockFontSizeChangeMethod = getClockFontSizeChangeMethod = builder.build();
				}
			}
		}
		return getClockFontSizeChangeMethod;
	}

	/**
	 * Wire name onClockFontColorChange, id 32.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getClockFontColorChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getClockFontColorChangeMethod;
		if ((getClockFontColorChangeMethod = clockFontColorChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockFontColorChangeMethod = clockFontColorChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onClockFontColorChange"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					clockFontColorChangeMethod = getClockFontColorChangeMethod = builder.build();
				}
			}
		}
		return getClockFontColorChangeMethod;
	}

	/**
	 * The wire name carries a Delta suffix, onClockPositionChangeDelta, that the getter, the field
	 * and the constant METHODID_CLOCK_POSITION_CHANGE (33) lack. The base method that receives the
	 * call is onClockPositionChangeDelta.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getClockPositionChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getClockPositionChangeMethod;
		if ((getClockPositionChangeMethod = clockPositionChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockPositionChangeMethod = clockPositionChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onClockPositionChangeDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					clockPositionChangeMethod = getClockPositionChangeMethod = builder.build();
				}
			}
		}
		return getClockPositionChangeMethod;
	}

	/**
	 * Same suffix gap as the getter above: wire name onClockTypeChangeDelta, while the constant is
	 * METHODID_CLOCK_TYPE_CHANGE (34).
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getClockTypeChangeMethod() {
		MethodDescriptor<IntegerRequest, Empty> getClockTypeChangeMethod;
		if ((getClockTypeChangeMethod = clockTypeChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockTypeChangeMethod = clockTypeChangeMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onClockTypeChangeDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					clockTypeChangeMethod = getClockTypeChangeMethod = builder.build();
				}
			}
		}
		return getClockTypeChangeMethod;
	}

	/**
	 * Wire name onHoursDurationChangeDelta, id 17. It is the first of three duration methods that
	 * differ only in name and id.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getHoursDurationChangeDeltaMethod() {
		MethodDescriptor<IntegerRequest, Empty> getHoursDurationChangeDeltaMethod;
		if ((getHoursDurationChangeDeltaMethod = hoursDurationChangeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getHoursDurationChangeDeltaMethod = hoursDurationChangeDeltaMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onHoursDurationChangeDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					hoursDurationChangeDeltaMethod = getHoursDurationChangeDeltaMethod = builder.build();
				}
			}
		}
		return getHoursDurationChangeDeltaMethod;
	}

	/**
	 * Wire name onMinutesDurationChangeDelta, id 18.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getMinutesDurationChangeDeltaMethod() {
		MethodDescriptor<IntegerRequest, Empty> getMinutesDurationChangeDeltaMethod;
		if ((getMinutesDurationChangeDeltaMethod = minutesDurationChangeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getMinutesDurationChangeDeltaMethod = minutesDurationChangeDeltaMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onMinutesDurationChangeDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					minutesDurationChangeDeltaMethod = getMinutesDurationChangeDeltaMethod = builder.build();
				}
			}
		}
		return getMinutesDurationChangeDeltaMethod;
	}

	/**
	 * Wire name onSecondsDurationChangeDelta, id 19.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getSecondsDurationChangeDeltaMethod() {
		MethodDescriptor<IntegerRequest, Empty> getSecondsDurationChangeDeltaMethod;
		if ((getSecondsDurationChangeDeltaMethod = secondsDurationChangeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getSecondsDurationChangeDeltaMethod = secondsDurationChangeDeltaMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onSecondsDurationChangeDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					secondsDurationChangeDeltaMethod = getSecondsDurationChangeDeltaMethod = builder.build();
				}
			}
		}
		return getSecondsDurationChangeDeltaMethod;
	}

	/**
	 * Wire name onChangeSlideScaleDelta, id 20; IntegerRequest in, Empty out.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getChangeSlideScaleDeltaMethod() {
		MethodDescriptor<IntegerRequest, Empty> getChangeSlideScaleDeltaMethod;
		if ((getChangeSlideScaleDeltaMethod = changeSlideScaleDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeSlideScaleDeltaMethod = changeSlideScaleDeltaMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onChangeSlideScaleDelta"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					changeSlideScaleDeltaMethod = getChangeSlideScaleDeltaMethod = builder.build();
				}
			}
		}
		return getChangeSlideScaleDeltaMethod;
	}

	/**
	 * BooleanRequest method, wire name onSetSlideTransition, id 21.
	 */
	public static MethodDescriptor<BooleanRequest, Empty> getSetSlideTransitionMethod() {
		MethodDescriptor<BooleanRequest, Empty> getSetSlideTransitionMethod;
		if ((getSetSlideTransitionMethod = setSlideTransitionMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getSetSlideTransitionMethod = setSlideTransitionMethod) == null) {
					MethodDescriptor.Builder<BooleanRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onSetSlideTransition"));
					builder.setSampledToLocalTracing(true);
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					setSlideTransitionMethod = getSetSlideTransitionMethod = builder.build();
				}
			}
		}
		return getSetSlideTransitionMethod;
	}

	/**
	 * Capital BG again in the wire name, onSetSlideBGColor, while the getter says Bg. Id 22.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getSetSlideBgColorMethod() {
		MethodDescriptor<IntegerRequest, Empty> getSetSlideBgColorMethod;
		if ((getSetSlideBgColorMethod = setSlideBgColorMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getSetSlideBgColorMethod = setSlideBgColorMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onSetSlideBGColor"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					setSlideBgColorMethod = getSetSlideBgColorMethod = builder.build();
				}
			}
		}
		return getSetSlideBgColorMethod;
	}

	/**
	 * Empty in and out, wire name onAddRow, id 23.
	 */
	public static MethodDescriptor<Empty, Empty> getAddRowMethod() {
		MethodDescriptor<Empty, Empty> getAddRowMethod;
		if ((getAddRowMethod = addRowMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getAddRowMethod = addRowMethod) == null) {
					MethodDescriptor.Builder<Empty, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onAddRow"));
					builder.setSampledToLocalTracing(true);
					Empty requestPrototype = Empty.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					addRowMethod = getAddRowMethod = builder.build();
				}
			}
		}
		return getAddRowMethod;
	}

	/**
	 * The only method using ChangeRowWeightRequest, so it is the only getter that builds a
	 * marshaller for that type. Wire name onChangeRowWeight, id 24.
	 */
	public static MethodDescriptor<ChangeRowWeightRequest, Empty> getChangeRowWeightMethod() {
		MethodDescriptor<ChangeRowWeightRequest, Empty> getChangeRowWeightMethod;
		if ((getChangeRowWeightMethod = changeRowWeightMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeRowWeightMethod = changeRowWeightMethod) == null) {
					MethodDescriptor.Builder<ChangeRowWeightRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onChangeRowWeight"));
					builder.setSampledToLocalTracing(true);
					ChangeRowWeightRequest requestPrototype = ChangeRowWeightRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					changeRowWeightMethod = getChangeRowWeightMethod = builder.build();
				}
			}
		}
		return getChangeRowWeightMethod;
	}

	/**
	 * Empty in and out, wire name onRemoveRow, id 25.
	 */
	public static MethodDescriptor<Empty, Empty> getRemoveRowMethod() {
		MethodDescriptor<Empty, Empty> getRemoveRowMethod;
		if ((getRemoveRowMethod = removeRowMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getRemoveRowMethod = removeRowMethod) == null) {
					MethodDescriptor.Builder<Empty, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onRemoveRow"));
					builder.setSampledToLocalTracing(true);
					Empty requestPrototype = Empty.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					removeRowMethod = getRemoveRowMethod = builder.build();
				}
			}
		}
		return getRemoveRowMethod;
	}

	/**
	 * Wire name onPromoteTrack, id 26; IntegerRequest in, Empty out.
	 */
	public static MethodDescriptor<IntegerRequest, Empty> getPromoteTrackMethod() {
		MethodDescriptor<IntegerRequest, Empty> getPromoteTrackMethod;
		if ((getPromoteTrackMethod = promoteTrackMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getPromoteTrackMethod = promoteTrackMethod) == null) {
					MethodDescriptor.Builder<IntegerRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onPromoteTrack"));
					builder.setSampledToLocalTracing(true);
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					promoteTrackMethod = getPromoteTrackMethod = builder.build();
				}
			}
		}
		return getPromoteTrackMethod;
	}

	/**
	 * The only method using EnableTrackRequest. Wire name onEnableTrack, id 27.
	 */
	public static MethodDescriptor<EnableTrackRequest, Empty> getEnableTrackMethod() {
		MethodDescriptor<EnableTrackRequest, Empty> getEnableTrackMethod;
		if ((getEnableTrackMethod = enableTrackMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getEnableTrackMethod = enableTrackMethod) == null) {
					MethodDescriptor.Builder<EnableTrackRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "onEnableTrack"));
					builder.setSampledToLocalTracing(true);
					EnableTrackRequest requestPrototype = EnableTrackRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					enableTrackMethod = getEnableTrackMethod = builder.build();
				}
			}
		}
		return getEnableTrackMethod;
	}

	/**
	 * Wire name activateDebugMode, with no on- prefix. BooleanRequest in, id 28.
	 */
	public static MethodDescriptor<BooleanRequest, Empty> getActivateDebugModeMethod() {
		MethodDescriptor<BooleanRequest, Empty> getActivateDebugModeMethod;
		if ((getActivateDebugModeMethod = activateDebugModeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getActivateDebugModeMethod = activateDebugModeMethod) == null) {
					MethodDescriptor.Builder<BooleanRequest, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "activateDebugMode"));
					builder.setSampledToLocalTracing(true);
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					activateDebugModeMethod = getActivateDebugModeMethod = builder.build();
				}
			}
		}
		return getActivateDebugModeMethod;
	}

	/**
	 * Caches into the field togglePlayPauseMethod, not one named after this getter. Wire name
	 * togglePlayPauseInDebug, Empty in and out, id 29.
	 */
	public static MethodDescriptor<Empty, Empty> getTogglePlayPauseInDebugMethod() {
		MethodDescriptor<Empty, Empty> getTogglePlayPauseInDebugMethod;
		if ((getTogglePlayPauseInDebugMethod = togglePlayPauseMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTogglePlayPauseInDebugMethod = togglePlayPauseMethod) == null) {
					MethodDescriptor.Builder<Empty, Empty> builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "togglePlayPauseInDebug"));
					builder.setSampledToLocalTracing(true);
					Empty requestPrototype = Empty.getDefaultInstance();
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()));
					togglePlayPauseMethod = getTogglePlayPauseInDebugMethod = builder.build();
				}
			}
		}
		return getTogglePlayPauseInDebugMethod;
	}

	/**
	 * Base for a server implementation. A subclass overrides the calls it supports and is
	 * registered with a server through bindService. Any method not overridden fails its call with
	 * UNIMPLEMENTED status, whose description names the full method, so the client gets an error
	 * rather than no reply.
	 */
	public abstract static class PlayerCommunicationBase implements BindableService {

		/**
		 * Final, so every subclass exposes exactly the definition getServiceDefinition builds.
		 * That definition is built afresh on each call and reuses the cached ServiceDescriptor.
		 */
		@Override
		public final ServerServiceDefinition bindService() {
			return getServiceDefinition();
		}

		/**
		 * Client-streaming default. gRPC feeds each incoming FileUploadRequest to the observer
		 * returned here. asyncUnimplementedStreamingCall fails the call with UNIMPLEMENTED and
		 * returns an observer that discards whatever arrives. An override returns its own observer
		 * and sends the single FileUploadResponse through responseObserver.
		 */
		public StreamObserver<FileUploadRequest> addMedia(StreamObserver<FileUploadResponse> responseObserver) {
			return ServerCalls.asyncUnimplementedStreamingCall(getAddMediaMethod(), responseObserver);
		}

		/**
		 * Same contract as addMedia: return the observer that receives the FileUploadRequest
		 * stream, and reply once on responseObserver.
		 */
		public StreamObserver<FileUploadRequest> replaceMedia(StreamObserver<FileUploadResponse> responseObserver) {
			return ServerCalls.asyncUnimplementedStreamingCall(getReplaceMediaMethod(), responseObserver);
		}

		/**
		 * Server-streaming default. The unary form of the unimplemented helper is enough, because
		 * only the error goes out. An override may call onNext many times before onCompleted.
		 */
		public void streamPlayerState(RemoteInfo request, StreamObserver<PlayerState> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getStreamPlayerStateMethod(), responseObserver);
		}

		/**
		 * The unary defaults from here on share one pattern: the request is ignored and
		 * responseObserver is failed with UNIMPLEMENTED. An override should end each call either
		 * with onNext then onCompleted, or with onError.
		 */
		public void remotePing(Empty request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getRemotePingMethod(), responseObserver);
		}

		public void onPrevOrientation(Empty request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getPrevOrientationMethod(), responseObserver);
		}

		public void onNextOrientation(Empty request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getNextOrientationMethod(), responseObserver);
		}

		public void onTickerShowChange(BooleanRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerShowChangeMethod(), responseObserver);
		}

		public void onTickerFontSizeChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerFontSizeChangeMethod(), responseObserver);
		}

		public void onTickerSpeedChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerSpeedChangeMethod(), responseObserver);
		}

		public void onTickerFontColorChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerFontColorChangeMethod(), responseObserver);
		}

		/**
		 * Keeps the capital BG of the wire name, so overriding a method spelled
		 * onTickerBgColorChange would not receive these calls.
		 */
		public void onTickerBGColorChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerBgColorChangeMethod(), responseObserver);
		}

		public void onTickerContentChange(StringRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerContentChangeMethod(), responseObserver);
		}

		public void onTickerRssShowChange(BooleanRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerRssShowChangeMethod(), responseObserver);
		}

		public void onTickerRssNumEntriesChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerRssNumEntriesChangeMethod(), responseObserver);
		}

		public void onChangeRssDisplayTypeDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getChangeRssDisplayTypeDeltaMethod(), responseObserver);
		}

		public void onChangeRssTickerTextDisplayTypeDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getChangeRssTickerTextDisplayTypeDeltaMethod(), responseObserver);
		}

		public void onTickerRssRefreshFrequencyChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerRssRefreshFrequencyChangeMethod(), responseObserver);
		}

		public void onTickerRssUrlChange(StringRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerRssUrlChangeMethod(), responseObserver);
		}

		public void onTickerRefreshFetchRss(Empty request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTickerRefreshFetchRssMethod(), responseObserver);
		}

		public void onClockShowChange(BooleanRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getClockShowChangeMethod(), responseObserver);
		}

		public void onClockFontSizeChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getClockFontSizeChangeMethod(), responseObserver);
		}

		public void onClockFontColorChange(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getClockFontColorChangeMethod(), responseObserver);
		}

		/**
		 * This method, with its Delta suffix, is what id 33 calls. An override under a name
		 * without the suffix would leave the default UNIMPLEMENTED reply in place.
		 */
		public void onClockPositionChangeDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getClockPositionChangeMethod(), responseObserver);
		}

		public void onClockTypeChangeDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getClockTypeChangeMethod(), responseObserver);
		}

		public void onHoursDurationChangeDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getHoursDurationChangeDeltaMethod(), responseObserver);
		}

		public void onMinutesDurationChangeDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getMinutesDurationChangeDeltaMethod(), responseObserver);
		}

		public void onSecondsDurationChangeDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getSecondsDurationChangeDeltaMethod(), responseObserver);
		}

		public void onChangeSlideScaleDelta(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getChangeSlideScaleDeltaMethod(), responseObserver);
		}

		public void onSetSlideTransition(BooleanRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getSetSlideTransitionMethod(), responseObserver);
		}

		public void onSetSlideBGColor(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getSetSlideBgColorMethod(), responseObserver);
		}

		public void onAddRow(Empty request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getAddRowMethod(), responseObserver);
		}

		public void onChangeRowWeight(ChangeRowWeightRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getChangeRowWeightMethod(), responseObserver);
		}

		public void onRemoveRow(Empty request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getRemoveRowMethod(), responseObserver);
		}

		public void onPromoteTrack(IntegerRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getPromoteTrackMethod(), responseObserver);
		}

		public void onEnableTrack(EnableTrackRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getEnableTrackMethod(), responseObserver);
		}

		public void activateDebugMode(BooleanRequest request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getActivateDebugModeMethod(), responseObserver);
		}

		/**
		 * Reached from id 29. Its descriptor comes from the getter that caches into
		 * togglePlayPauseMethod.
		 */
		public void togglePlayPauseInDebug(Empty request, StreamObserver<Empty> responseObserver) {
			ServerCalls.asyncUnimplementedUnaryCall(getTogglePlayPauseInDebugMethod(), responseObserver);
		}

		/**
		 * Produces what a server needs to route calls: the shared ServiceDescriptor, built once
		 * under the class lock like the method descriptors, plus one handler per method bound to
		 * this object. The descriptor is static and shared by all instances, while the handlers
		 * are new on each call, so two service objects each get their own definition.
		 */
		public final ServerServiceDefinition getServiceDefinition() {
			// Copied into a local so the fast path reads the volatile field only once.
			ServiceDescriptor service = serviceDescriptor;
			if (service == null) {
				// The same lock the getters use. Calling them while holding it is fine, because
				// Java monitors are re-entrant for the thread that holds them.
				synchronized (PlayerCommunication.class) {
					service = serviceDescriptor;
					if (service == null) {
						// The service name given here must agree with the names the method getters
						// build through generateFullMethodName. Changing one without the other makes the identity
						// check below fail, or leaves callers unable to reach the methods.
						ServiceDescriptor.Builder descriptorBuilder = ServiceDescriptor.newBuilder(SERVICE_NAME);
						// This list and the bindings further down must name the same 37 getters;
						// their order is free. A method bound below but missing here, or listed
						// here but never bound, makes the final build() throw.
						descriptorBuilder.addMethod(getAddMediaMethod());
						descriptorBuilder.addMethod(getReplaceMediaMethod());
						descriptorBuilder.addMethod(getStreamPlayerStateMethod());
						descriptorBuilder.addMethod(getRemotePingMethod());
						descriptorBuilder.addMethod(getPrevOrientationMethod());
						descriptorBuilder.addMethod(getNextOrientationMethod());
						descriptorBuilder.addMethod(getTickerShowChangeMethod());
						descriptorBuilder.addMethod(getTickerFontSizeChangeMethod());
						descriptorBuilder.addMethod(getTickerSpeedChangeMethod());
						descriptorBuilder.addMethod(getTickerFontColorChangeMethod());
						descriptorBuilder.addMethod(getTickerBgColorChangeMethod());
						descriptorBuilder.addMethod(getTickerContentChangeMethod());
						descriptorBuilder.addMethod(getTickerRssShowChangeMethod());
						descriptorBuilder.addMethod(getTickerRssNumEntriesChangeMethod());
						descriptorBuilder.addMethod(getChangeRssDisplayTypeDeltaMethod());
						descriptorBuilder.addMethod(getChangeRssTickerTextDisplayTypeDeltaMethod());
						descriptorBuilder.addMethod(getTickerRssRefreshFrequencyChangeMethod());
						descriptorBuilder.addMethod(getTickerRssUrlChangeMethod());
						descriptorBuilder.addMethod(getTickerRefreshFetchRssMethod());
						descriptorBuilder.addMethod(getHoursDurationChangeDeltaMethod());
						descriptorBuilder.addMethod(getMinutesDurationChangeDeltaMethod());
						descriptorBuilder.addMethod(getSecondsDurationChangeDeltaMethod());
						descriptorBuilder.addMethod(getChangeSlideScaleDeltaMethod());
						descriptorBuilder.addMethod(getSetSlideTransitionMethod());
						descriptorBuilder.addMethod(getSetSlideBgColorMethod());
						descriptorBuilder.addMethod(getAddRowMethod());
						descriptorBuilder.addMethod(getChangeRowWeightMethod());
						descriptorBuilder.addMethod(getRemoveRowMethod());
						descriptorBuilder.addMethod(getPromoteTrackMethod());
						descriptorBuilder.addMethod(getEnableTrackMethod());
						descriptorBuilder.addMethod(getActivateDebugModeMethod());
						descriptorBuilder.addMethod(getTogglePlayPauseInDebugMethod());
						descriptorBuilder.addMethod(getClockShowChangeMethod());
						descriptorBuilder.addMethod(getClockFontSizeChangeMethod());
						descriptorBuilder.addMethod(getClockFontColorChangeMethod());
						descriptorBuilder.addMethod(getClockPositionChangeMethod());
						descriptorBuilder.addMethod(getClockTypeChangeMethod());
						// If build() throws, serviceDescriptor is never assigned, so it stays null
						// and the next call tries again.
						service = descriptorBuilder.build();
						serviceDescriptor = service;
					}
				}
			}

			// Each addMethod below pairs a descriptor with a ServerCalls wrapper that adapts the
			// generic call to one of the MethodHandlers invoke methods; the id passed selects the
			// branch inside that method.
			ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(service);
			// The client-streaming wrapper calls the one-argument invoke when the call starts and
			// forwards each incoming request to the observer it returns. The id must be one that
			// invoke's switch handles, or the first call ends in AssertionError.
			builder.addMethod(getAddMediaMethod(), ServerCalls.asyncClientStreamingCall(
					new MethodHandlers<FileUploadRequest, FileUploadResponse>(this, METHODID_ADD_MEDIA)));
			builder.addMethod(getReplaceMediaMethod(), ServerCalls.asyncClientStreamingCall(
					new MethodHandlers<FileUploadRequest, FileUploadResponse>(this, METHODID_REPLACE_MEDIA)));
			// Only the server-streaming method is wrapped this way.
			// It pairs with SERVER_STREAMING in getStreamPlayerStateMethod.
			builder.addMethod(getStreamPlayerStateMethod(), ServerCalls.asyncServerStreamingCall(
					new MethodHandlers<RemoteInfo, PlayerState>(this, METHODID_STREAM_PLAYER_STATE)));
			// Every UNARY getter is bound with asyncUnaryCall. A method moved to or from a streaming
			// type needs its wrapper changed on this line as well.
			builder.addMethod(getRemotePingMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<Empty, Empty>(this, METHODID_REMOTE_PING)));
			// Each id must belong to its own getter. Pairing getPrevOrientationMethod with another
			// Empty-typed id, such as METHODID_ADD_ROW, would compile and run but send
			// onPrevOrientation calls to onAddRow.
			builder.addMethod(getPrevOrientationMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<Empty, Empty>(this, METHODID_PREV_ORIENTATION)));
			builder.addMethod(getNextOrientationMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<Empty, Empty>(this, METHODID_NEXT_ORIENTATION)));
			// MethodHandlers' type arguments must match the descriptor's, because addMethod ties
			// both to the same request and response types. Writing IntegerRequest here instead of
			// BooleanRequest fails to compile.
			builder.addMethod(getTickerShowChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_TICKER_SHOW_CHANGE)));
			builder.addMethod(getTickerFontSizeChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_FONT_SIZE_CHANGE)));
			builder.addMethod(getTickerSpeedChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_SPEED_CHANGE)));
			builder.addMethod(getTickerFontColorChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_FONT_COLOR_CHANGE)));
			builder.addMethod(getTickerBgColorChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_BG_COLOR_CHANGE)));
			// StringRequest here matches getTickerContentChangeMethod. Id 9 then casts the parsed
			// request to StringRequest inside invoke.
			builder.addMethod(getTickerContentChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<StringRequest, Empty>(this, METHODID_TICKER_CONTENT_CHANGE)));
			builder.addMethod(getTickerRssShowChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_TICKER_RSS_SHOW_CHANGE)));
			builder.addMethod(getTickerRssNumEntriesChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_RSS_NUM_ENTRIES_CHANGE)));
			builder.addMethod(getChangeRssDisplayTypeDeltaMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CHANGE_RSS_DISPLAY_TYPE_DELTA)));
			builder.addMethod(getChangeRssTickerTextDisplayTypeDeltaMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CHANGE_RSS_TICKER_TEXT_DISPLAY_TYPE_DELTA)));
			builder.addMethod(getTickerRssRefreshFrequencyChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_RSS_REFRESH_FREQUENCY_CHANGE)));
			builder.addMethod(getTickerRssUrlChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<StringRequest, Empty>(this, METHODID_TICKER_RSS_URL_CHANGE)));
			builder.addMethod(getTickerRefreshFetchRssMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<Empty, Empty>(this, METHODID_TICKER_REFRESH_FETCH_RSS)));
			// Bindings follow the descriptor list order, not id order: ids 17 to 22 are bound
			// here, while the clock ids 30 to 34 are bound last.
			builder.addMethod(getHoursDurationChangeDeltaMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_HOURS_DURATION_CHANGE_DELTA)));
			builder.addMethod(getMinutesDurationChangeDeltaMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_MINUTES_DURATION_CHANGE_DELTA)));
			builder.addMethod(getSecondsDurationChangeDeltaMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_SECONDS_DURATION_CHANGE_DELTA)));
			builder.addMethod(getChangeSlideScaleDeltaMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CHANGE_SLIDE_SCALE_DELTA)));
			builder.addMethod(getSetSlideTransitionMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_SET_SLIDE_TRANSITION)));
			builder.addMethod(getSetSlideBgColorMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_SET_SLIDE_BG_COLOR)));
			builder.addMethod(getAddRowMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<Empty, Empty>(this, METHODID_ADD_ROW)));
			// The only binding typed with ChangeRowWeightRequest, matching its descriptor; id 24
			// casts back to that type in invoke.
			builder.addMethod(getChangeRowWeightMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<ChangeRowWeightRequest, Empty>(this, METHODID_CHANGE_ROW_WEIGHT)));
			builder.addMethod(getRemoveRowMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<Empty, Empty>(this, METHODID_REMOVE_ROW)));
			builder.addMethod(getPromoteTrackMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_PROMOTE_TRACK)));
			builder.addMethod(getEnableTrackMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<EnableTrackRequest, Empty>(this, METHODID_ENABLE_TRACK)));
			builder.addMethod(getActivateDebugModeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_ACTIVATE_DEBUG_MODE)));
			builder.addMethod(getTogglePlayPauseInDebugMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<Empty, Empty>(this, METHODID_TOGGLE_PLAY_PAUSE_IN_DEBUG)));
			builder.addMethod(getClockShowChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_CLOCK_SHOW_CHANGE)));
			builder.addMethod(getClockFontSizeChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_FONT_SIZE_CHANGE)));
			builder.addMethod(getClockFontColorChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_FONT_COLOR_CHANGE)));
			builder.addMethod(getClockPositionChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_POSITION_CHANGE)));
			// Last of the 37 bindings. A new remote method needs a cached field, a getter, an
			// entry in the descriptor list, a binding here, an id constant, a base method and a
			// case in the invoke switch that matches its call type.
			builder.addMethod(getClockTypeChangeMethod(), ServerCalls.asyncUnaryCall(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_TYPE_CHANGE)));

			// build() ends the definition in these steps and throws IllegalStateException on a mismatch:
			// without a descriptor on the builder, derive one from the bound methods
			// When the builder already carries a descriptor, which is always the case here since
			// it was built from one above, this derivation is skipped. It only runs for a builder
			// created without a descriptor.
			// every descriptor entry must have exactly its own bound method, and nothing else may be bound
			// Each descriptor entry is looked up by its name and removed from the copy, so any
			// name left in the copy afterwards was bound but never listed in the descriptor.
				// The check is on identity, not equality. It holds only because every getter
				// caches one instance in a volatile field and returns that same instance on every
				// later call.
			// Entries still left here were bound with no matching descriptor entry. Only the first
			// one is named in the message, so a mismatch affecting several methods shows up one
			// name at a time.
			return builder.build();
		}
	}

	/**
	 * Dispatch keys for MethodHandlers. The values run from 0 to 36 with no gaps or repeats,
	 * declared in no particular order. They are private and never leave this process, so
	 * renumbering is harmless as long as they stay distinct. A clash inside one switch fails to
	 * compile, but a clash between a streaming id and a unary id would compile, since those sit in
	 * different switches.
	 */
	private static final int METHODID_PREV_ORIENTATION = 2;
	private static final int METHODID_NEXT_ORIENTATION = 3;
	/**
	 * The two client-streaming ids, handled only by the one-argument invoke.
	 */
	private static final int METHODID_ADD_MEDIA = 35;
	private static final int METHODID_REPLACE_MEDIA = 36;
	private static final int METHODID_TOGGLE_PLAY_PAUSE_IN_DEBUG = 29;
	/**
	 * Ids 28 and 29 serve the two debug methods and sit between the track ids ending at 27 and the
	 * clock ids starting at 30.
	 */
	private static final int METHODID_ACTIVATE_DEBUG_MODE = 28;
	private static final int METHODID_TICKER_SHOW_CHANGE = 4;
	private static final int METHODID_TICKER_FONT_SIZE_CHANGE = 5;
	private static final int METHODID_TICKER_SPEED_CHANGE = 6;
	private static final int METHODID_TICKER_FONT_COLOR_CHANGE = 7;
	private static final int METHODID_TICKER_BG_COLOR_CHANGE = 8;
	private static final int METHODID_TICKER_CONTENT_CHANGE = 9;
	private static final int METHODID_TICKER_RSS_SHOW_CHANGE = 10;
	private static final int METHODID_TICKER_RSS_NUM_ENTRIES_CHANGE = 11;
	private static final int METHODID_CHANGE_RSS_DISPLAY_TYPE_DELTA = 12;
	private static final int METHODID_CHANGE_RSS_TICKER_TEXT_DISPLAY_TYPE_DELTA = 13;
	private static final int METHODID_TICKER_RSS_REFRESH_FREQUENCY_CHANGE = 14;
	private static final int METHODID_TICKER_RSS_URL_CHANGE = 15;
	private static final int METHODID_TICKER_REFRESH_FETCH_RSS = 16;
	/**
	 * The clock ids are the highest of the unary range. A new unary id can take 37 or above, since
	 * 35 and 36 are already used by the streaming uploads.
	 */
	private static final int METHODID_CLOCK_SHOW_CHANGE = 30;
	private static final int METHODID_CLOCK_FONT_SIZE_CHANGE = 31;
	private static final int METHODID_CLOCK_FONT_COLOR_CHANGE = 32;
	private static final int METHODID_CLOCK_POSITION_CHANGE = 33;
	private static final int METHODID_CLOCK_TYPE_CHANGE = 34;
	private static final int METHODID_HOURS_DURATION_CHANGE_DELTA = 17;
	private static final int METHODID_MINUTES_DURATION_CHANGE_DELTA = 18;
	private static final int METHODID_SECONDS_DURATION_CHANGE_DELTA = 19;
	private static final int METHODID_CHANGE_SLIDE_SCALE_DELTA = 20;
	private static final int METHODID_SET_SLIDE_TRANSITION = 21;
	private static final int METHODID_SET_SLIDE_BG_COLOR = 22;
	private static final int METHODID_ADD_ROW = 23;
	private static final int METHODID_CHANGE_ROW_WEIGHT = 24;
	private static final int METHODID_REMOVE_ROW = 25;
	private static final int METHODID_PROMOTE_TRACK = 26;
	private static final int METHODID_ENABLE_TRACK = 27;
	/**
	 * Id 1 goes to remotePing, the plain-named ping method.
	 */
	private static final int METHODID_REMOTE_PING = 1;
	/**
	 * Id 0 goes to the server-streaming method. It shares the two-argument invoke with the unary
	 * ids, because ServerStreamingMethod and UnaryMethod declare the same invoke signature.
	 */
	private static final int METHODID_STREAM_PLAYER_STATE = 0;

	/**
	 * One adapter type for all four call shapes. UnaryMethod and ServerStreamingMethod share
	 * invoke(request, observer), and ClientStreamingMethod and BidiStreamingMethod share
	 * invoke(observer), so two methods satisfy four interfaces. Each instance fixes one service
	 * object and one id when it is constructed.
	 */
	public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>,
			ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>,
			ServerCalls.BidiStreamingMethod<Req, Resp> {
		/**
		 * The object whose overridden methods receive the calls; set once, at construction.
		 */
		public final PlayerCommunicationBase serviceImpl;
		/**
		 * Selects the switch branch. It comes from the METHODID constants passed in
		 * getServiceDefinition.
		 */
		public final int methodId;

		public MethodHandlers(PlayerCommunicationBase serviceImpl, int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}

		@Override
		@SuppressWarnings("unchecked")
		public void invoke(Req request, StreamObserver<Resp> responseObserver) {
			// The casts are unchecked and sound only because getServiceDefinition binds each id
			// with the descriptor whose marshaller produces that request type. With a wrong
			// pairing of different types, the cast of request, for instance to BooleanRequest,
			// fails with ClassCastException when the call arrives.
			switch (methodId) {
				// Example: a call to player_communication.PlayerCommunication/streamPlayerState
				// arrives with methodId 0 and a parsed RemoteInfo. Both go to streamPlayerState,
				// along with the one observer used for all its PlayerState replies.
				case METHODID_STREAM_PLAYER_STATE:
					serviceImpl.streamPlayerState((RemoteInfo) request, (StreamObserver<PlayerState>) responseObserver);
					break;
				case METHODID_REMOTE_PING:
					serviceImpl.remotePing((Empty) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_PREV_ORIENTATION:
					serviceImpl.onPrevOrientation((Empty) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_NEXT_ORIENTATION:
					serviceImpl.onNextOrientation((Empty) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_SHOW_CHANGE:
					serviceImpl.onTickerShowChange((BooleanRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_FONT_SIZE_CHANGE:
					serviceImpl.onTickerFontSizeChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_SPEED_CHANGE:
					serviceImpl.onTickerSpeedChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_FONT_COLOR_CHANGE:
					serviceImpl.onTickerFontColorChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_BG_COLOR_CHANGE:
					serviceImpl.onTickerBGColorChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_CONTENT_CHANGE:
					serviceImpl.onTickerContentChange((StringRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_RSS_SHOW_CHANGE:
					serviceImpl.onTickerRssShowChange((BooleanRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_RSS_NUM_ENTRIES_CHANGE:
					serviceImpl.onTickerRssNumEntriesChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CHANGE_RSS_DISPLAY_TYPE_DELTA:
					serviceImpl.onChangeRssDisplayTypeDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CHANGE_RSS_TICKER_TEXT_DISPLAY_TYPE_DELTA:
					serviceImpl.onChangeRssTickerTextDisplayTypeDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_RSS_REFRESH_FREQUENCY_CHANGE:
					serviceImpl.onTickerRssRefreshFrequencyChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_RSS_URL_CHANGE:
					serviceImpl.onTickerRssUrlChange((StringRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TICKER_REFRESH_FETCH_RSS:
					serviceImpl.onTickerRefreshFetchRss((Empty) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CLOCK_SHOW_CHANGE:
					serviceImpl.onClockShowChange((BooleanRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CLOCK_FONT_SIZE_CHANGE:
					serviceImpl.onClockFontSizeChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CLOCK_FONT_COLOR_CHANGE:
					serviceImpl.onClockFontColorChange((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CLOCK_POSITION_CHANGE:
					serviceImpl.onClockPositionChangeDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CLOCK_TYPE_CHANGE:
					serviceImpl.onClockTypeChangeDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_HOURS_DURATION_CHANGE_DELTA:
					serviceImpl.onHoursDurationChangeDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_MINUTES_DURATION_CHANGE_DELTA:
					serviceImpl.onMinutesDurationChangeDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_SECONDS_DURATION_CHANGE_DELTA:
					serviceImpl.onSecondsDurationChangeDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CHANGE_SLIDE_SCALE_DELTA:
					serviceImpl.onChangeSlideScaleDelta((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_SET_SLIDE_TRANSITION:
					serviceImpl.onSetSlideTransition((BooleanRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_SET_SLIDE_BG_COLOR:
					serviceImpl.onSetSlideBGColor((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_ADD_ROW:
					serviceImpl.onAddRow((Empty) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_CHANGE_ROW_WEIGHT:
					serviceImpl.onChangeRowWeight((ChangeRowWeightRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_REMOVE_ROW:
					serviceImpl.onRemoveRow((Empty) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_PROMOTE_TRACK:
					serviceImpl.onPromoteTrack((IntegerRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_ENABLE_TRACK:
					serviceImpl.onEnableTrack((EnableTrackRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_ACTIVATE_DEBUG_MODE:
					serviceImpl.activateDebugMode((BooleanRequest) request, (StreamObserver<Empty>) responseObserver);
					break;
				case METHODID_TOGGLE_PLAY_PAUSE_IN_DEBUG:
					serviceImpl.togglePlayPauseInDebug((Empty) request, (StreamObserver<Empty>) responseObserver);
					break;
				// Reached by an id bound with a unary or server-streaming wrapper that has no case
				// here, such as 35 or 36. The AssertionError surfaces when the first such call
				// arrives, not when the service is bound.
				default:
					throw new AssertionError();
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
			// Called once per call, at its start, before any request message has arrived; the
			// returned observer then receives the requests.
			switch (methodId) {
				case METHODID_ADD_MEDIA:
					return (StreamObserver<Req>) serviceImpl.addMedia((StreamObserver<FileUploadResponse>) responseObserver);
				case METHODID_REPLACE_MEDIA:
					return (StreamObserver<Req>) serviceImpl.replaceMedia((StreamObserver<FileUploadResponse>) responseObserver);
				// Any id other than 35 or 36 ends here, including all unary ids and 0.
				default:
					throw new AssertionError();
			}
		}
	}

	/**
	 * Cache for the combined descriptor. getServiceDefinition fills it under the same class lock
	 * as the method fields, and it is shared by all PlayerCommunicationBase instances.
	 */
	public static volatile ServiceDescriptor serviceDescriptor;
}
