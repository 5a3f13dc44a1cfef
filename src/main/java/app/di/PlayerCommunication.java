package app.di;

import cc.i0_2;
import cc.j0_2;
import cc.m0_2;
import cc.w_2;

import com.google.protobuf.q_2;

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
 * Holds one lazily built, process-wide method object per remote call, along with the service
 * descriptor that lists them. Each getter uses double-checked locking on the class monitor, so
 * every call returns the same instance. The identity check in getServiceDefinition depends on
 * that.
 */
public final class PlayerCommunication {
	/**
	 * Every field here is volatile and starts null. The getter's first call fills it under the
	 * class lock, and later calls read it without locking.
	 */
	public static volatile w_2<FileUploadRequest, FileUploadResponse> addMediaMethod;
	public static volatile w_2<FileUploadRequest, FileUploadResponse> replaceMediaMethod;
	public static volatile w_2<RemoteInfo, PlayerState> streamPlayerStateMethod;
	public static volatile w_2<Empty, Empty> remotePingMethod;
	public static volatile w_2<Empty, Empty> prevOrientationMethod;
	public static volatile w_2<Empty, Empty> nextOrientationMethod;
	public static volatile w_2<BooleanRequest, Empty> tickerShowChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> tickerFontSizeChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> tickerSpeedChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> tickerFontColorChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> tickerBgColorChangeMethod;
	public static volatile w_2<StringRequest, Empty> tickerContentChangeMethod;
	public static volatile w_2<BooleanRequest, Empty> tickerRssShowChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> tickerRssNumEntriesChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> changeRssDisplayTypeDeltaMethod;
	public static volatile w_2<IntegerRequest, Empty> changeRssTickerTextDisplayTypeDeltaMethod;
	public static volatile w_2<IntegerRequest, Empty> tickerRssRefreshFrequencyChangeMethod;
	public static volatile w_2<StringRequest, Empty> tickerRssUrlChangeMethod;
	public static volatile w_2<Empty, Empty> tickerRefreshFetchRssMethod;
	public static volatile w_2<BooleanRequest, Empty> clockShowChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> clockFontSizeChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> clockFontColorChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> clockPositionChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> clockTypeChangeMethod;
	public static volatile w_2<IntegerRequest, Empty> hoursDurationChangeDeltaMethod;
	public static volatile w_2<IntegerRequest, Empty> minutesDurationChangeDeltaMethod;
	public static volatile w_2<IntegerRequest, Empty> secondsDurationChangeDeltaMethod;
	public static volatile w_2<IntegerRequest, Empty> changeSlideScaleDeltaMethod;
	public static volatile w_2<BooleanRequest, Empty> setSlideTransitionMethod;
	public static volatile w_2<IntegerRequest, Empty> setSlideBgColorMethod;
	public static volatile w_2<Empty, Empty> addRowMethod;
	public static volatile w_2<ChangeRowWeightRequest, Empty> changeRowWeightMethod;
	public static volatile w_2<Empty, Empty> removeRowMethod;
	public static volatile w_2<IntegerRequest, Empty> promoteTrackMethod;
	public static volatile w_2<EnableTrackRequest, Empty> enableTrackMethod;
	public static volatile w_2<BooleanRequest, Empty> activateDebugModeMethod;
	public static volatile w_2<Empty, Empty> togglePlayPauseMethod;

	/**
	 * Built as CLIENT_STREAMING, so the caller sends a stream of FileUploadRequest messages and
	 * receives one FileUploadResponse.
	 */
	public static w_2<FileUploadRequest, FileUploadResponse> getAddMediaMethod() {
		w_2<FileUploadRequest, FileUploadResponse> getAddMediaMethod;
		// This first read is lock-free. The value is copied to a local so the field is read only
		// once on the fast path.
		if ((getAddMediaMethod = addMediaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				// The field is re-read under the lock because another thread may have built and
				// published the method while this one waited. Skipping this read would build a
				// second instance and break the same-instance check.
				if ((getAddMediaMethod = addMediaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.CLIENT_STREAMING;
					// This wire name is what calls are matched on. Renaming it changes the remote
					// contract and must be done on both sides together.
					builder.d = w_2.a("addMedia");
					// builder.e is set to true in every getter. Keep it the same when adding a
					// method, so the new method matches the others.
					builder.e = true;
					// Default instances of the request and response types act as prototypes for
					// the two fields set next. Every getter follows the same pattern.
					FileUploadRequest requestPrototype = FileUploadRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(FileUploadResponse.getDefaultInstance());
					// The field is assigned last, after the builder is fully configured, so other
					// threads never see a half-built value through the volatile field.
					addMediaMethod = getAddMediaMethod = builder.a();
				}
			}
		}
		return getAddMediaMethod;
	}

	/**
	 * This has the same shape as addMedia, CLIENT_STREAMING with the same message types, and
	 * differs only in its wire name.
	 */
	public static w_2<FileUploadRequest, FileUploadResponse> getReplaceMediaMethod() {
		w_2<FileUploadRequest, FileUploadResponse> getReplaceMediaMethod;
		if ((getReplaceMediaMethod = replaceMediaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getReplaceMediaMethod = replaceMediaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.CLIENT_STREAMING;
					builder.d = w_2.a("replaceMedia");
					builder.e = true;
					FileUploadRequest requestPrototype = FileUploadRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(FileUploadResponse.getDefaultInstance());
					replaceMediaMethod = getReplaceMediaMethod = builder.a();
				}
			}
		}
		return getReplaceMediaMethod;
	}

	/**
	 * This is the only SERVER_STREAMING method. One RemoteInfo request yields a stream of
	 * PlayerState messages, and it is bound with a different wrapper than the unary methods.
	 */
	public static w_2<RemoteInfo, PlayerState> getStreamPlayerStateMethod() {
		w_2<RemoteInfo, PlayerState> getStreamPlayerStateMethod;
		if ((getStreamPlayerStateMethod = streamPlayerStateMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getStreamPlayerStateMethod = streamPlayerStateMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.SERVER_STREAMING;
					builder.d = w_2.a("streamPlayerState");
					builder.e = true;
					RemoteInfo requestPrototype = RemoteInfo.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(PlayerState.getDefaultInstance());
					streamPlayerStateMethod = getStreamPlayerStateMethod = builder.a();
				}
			}
		}
		return getStreamPlayerStateMethod;
	}

	/**
	 * UNARY with Empty in and Empty out, so the call carries no payload either way.
	 */
	public static w_2<Empty, Empty> getRemotePingMethod() {
		w_2<Empty, Empty> getRemotePingMethod;
		if ((getRemotePingMethod = remotePingMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getRemotePingMethod = remotePingMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("remotePing");
					builder.e = true;
					Empty requestPrototype = Empty.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					remotePingMethod = getRemotePingMethod = builder.a();
				}
			}
		}
		return getRemotePingMethod;
	}

	/**
	 * The wire name is onPrevOrientation, not the field name. Callers must use the wire name.
	 */
	public static w_2<Empty, Empty> getPrevOrientationMethod() {
		w_2<Empty, Empty> getPrevOrientationMethod;
		if ((getPrevOrientationMethod = prevOrientationMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getPrevOrientationMethod = prevOrientationMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onPrevOrientation");
					builder.e = true;
					Empty requestPrototype = Empty.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					prevOrientationMethod = getPrevOrientationMethod = builder.a();
				}
			}
		}
		return getPrevOrientationMethod;
	}

	/**
	 * The wire name is onNextOrientation, which differs from the field name.
	 */
	public static w_2<Empty, Empty> getNextOrientationMethod() {
		w_2<Empty, Empty> getNextOrientationMethod;
		if ((getNextOrientationMethod = nextOrientationMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getNextOrientationMethod = nextOrientationMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onNextOrientation");
					builder.e = true;
					Empty requestPrototype = Empty.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					nextOrientationMethod = getNextOrientationMethod = builder.a();
				}
			}
		}
		return getNextOrientationMethod;
	}

	/**
	 * Takes a BooleanRequest, so a single flag per call.
	 */
	public static w_2<BooleanRequest, Empty> getTickerShowChangeMethod() {
		w_2<BooleanRequest, Empty> getTickerShowChangeMethod;
		if ((getTickerShowChangeMethod = tickerShowChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerShowChangeMethod = tickerShowChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerShowChange");
					builder.e = true;
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerShowChangeMethod = getTickerShowChangeMethod = builder.a();
				}
			}
		}
		return getTickerShowChangeMethod;
	}

	/**
	 * Takes an IntegerRequest, so a single integer per call.
	 */
	public static w_2<IntegerRequest, Empty> getTickerFontSizeChangeMethod() {
		w_2<IntegerRequest, Empty> getTickerFontSizeChangeMethod;
		if ((getTickerFontSizeChangeMethod = tickerFontSizeChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerFontSizeChangeMethod = tickerFontSizeChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerFontSizeChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerFontSizeChangeMethod = getTickerFontSizeChangeMethod = builder.a();
				}
			}
		}
		return getTickerFontSizeChangeMethod;
	}

	public static w_2<IntegerRequest, Empty> getTickerSpeedChangeMethod() {
		w_2<IntegerRequest, Empty> getTickerSpeedChangeMethod;
		if ((getTickerSpeedChangeMethod = tickerSpeedChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerSpeedChangeMethod = tickerSpeedChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerSpeedChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerSpeedChangeMethod = getTickerSpeedChangeMethod = builder.a();
				}
			}
		}
		return getTickerSpeedChangeMethod;
	}

	public static w_2<IntegerRequest, Empty> getTickerFontColorChangeMethod() {
		w_2<IntegerRequest, Empty> getTickerFontColorChangeMethod;
		if ((getTickerFontColorChangeMethod = tickerFontColorChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerFontColorChangeMethod = tickerFontColorChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerFontColorChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerFontColorChangeMethod = getTickerFontColorChangeMethod = builder.a();
				}
			}
		}
		return getTickerFontColorChangeMethod;
	}

	public static w_2<IntegerRequest, Empty> getTickerBgColorChangeMethod() {
		w_2<IntegerRequest, Empty> getTickerBgColorChangeMethod;
		if ((getTickerBgColorChangeMethod = tickerBgColorChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerBgColorChangeMethod = tickerBgColorChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					// The wire name uses upper-case BG, unlike the Bg in the Java name. The match
					// is case-sensitive.
					builder.d = w_2.a("onTickerBGColorChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerBgColorChangeMethod = getTickerBgColorChangeMethod = builder.a();
				}
			}
		}
		return getTickerBgColorChangeMethod;
	}

	/**
	 * Takes a StringRequest, so the whole content arrives in one unary call.
	 */
	public static w_2<StringRequest, Empty> getTickerContentChangeMethod() {
		w_2<StringRequest, Empty> getTickerContentChangeMethod;
		if ((getTickerContentChangeMethod = tickerContentChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerContentChangeMethod = tickerContentChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerContentChange");
					builder.e = true;
					StringRequest requestPrototype = StringRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerContentChangeMethod = getTickerContentChangeMethod = builder.a();
				}
			}
		}
		return getTickerContentChangeMethod;
	}

	public static w_2<BooleanRequest, Empty> getTickerRssShowChangeMethod() {
		w_2<BooleanRequest, Empty> getTickerRssShowChangeMethod;
		if ((getTickerRssShowChangeMethod = tickerRssShowChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssShowChangeMethod = tickerRssShowChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerRssShowChange");
					builder.e = true;
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerRssShowChangeMethod = getTickerRssShowChangeMethod = builder.a();
				}
			}
		}
		return getTickerRssShowChangeMethod;
	}

	public static w_2<IntegerRequest, Empty> getTickerRssNumEntriesChangeMethod() {
		w_2<IntegerRequest, Empty> getTickerRssNumEntriesChangeMethod;
		if ((getTickerRssNumEntriesChangeMethod = tickerRssNumEntriesChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssNumEntriesChangeMethod = tickerRssNumEntriesChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerRssNumEntriesChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerRssNumEntriesChangeMethod = getTickerRssNumEntriesChangeMethod = builder.a();
				}
			}
		}
		return getTickerRssNumEntriesChangeMethod;
	}

	/**
	 * The name ends in Delta, and the request is an IntegerRequest carrying one integer per call.
	 */
	public static w_2<IntegerRequest, Empty> getChangeRssDisplayTypeDeltaMethod() {
		w_2<IntegerRequest, Empty> getChangeRssDisplayTypeDeltaMethod;
		if ((getChangeRssDisplayTypeDeltaMethod = changeRssDisplayTypeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeRssDisplayTypeDeltaMethod = changeRssDisplayTypeDeltaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onChangeRssDisplayTypeDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					changeRssDisplayTypeDeltaMethod = getChangeRssDisplayTypeDeltaMethod = builder.a();
				}
			}
		}
		return getChangeRssDisplayTypeDeltaMethod;
	}

	public static w_2<IntegerRequest, Empty> getChangeRssTickerTextDisplayTypeDeltaMethod() {
		w_2<IntegerRequest, Empty> getChangeRssTickerTextDisplayTypeDeltaMethod;
		if ((getChangeRssTickerTextDisplayTypeDeltaMethod = changeRssTickerTextDisplayTypeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeRssTickerTextDisplayTypeDeltaMethod = changeRssTickerTextDisplayTypeDeltaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onChangeRssTickerTextDisplayTypeDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					changeRssTickerTextDisplayTypeDeltaMethod = getChangeRssTickerTextDisplayTypeDeltaMethod = builder.a();
				}
			}
		}
		return getChangeRssTickerTextDisplayTypeDeltaMethod;
	}

	public static w_2<IntegerRequest, Empty> getTickerRssRefreshFrequencyChangeMethod() {
		w_2<IntegerRequest, Empty> getTickerRssRefreshFrequencyChangeMethod;
		if ((getTickerRssRefreshFrequencyChangeMethod = tickerRssRefreshFrequencyChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssRefreshFrequencyChangeMethod = tickerRssRefreshFrequencyChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerRssRefreshFrequencyChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerRssRefreshFrequencyChangeMethod = getTickerRssRefreshFrequencyChangeMethod = builder.a();
				}
			}
		}
		return getTickerRssRefreshFrequencyChangeMethod;
	}

	public static w_2<StringRequest, Empty> getTickerRssUrlChangeMethod() {
		w_2<StringRequest, Empty> getTickerRssUrlChangeMethod;
		if ((getTickerRssUrlChangeMethod = tickerRssUrlChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRssUrlChangeMethod = tickerRssUrlChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerRssUrlChange");
					builder.e = true;
					StringRequest requestPrototype = StringRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerRssUrlChangeMethod = getTickerRssUrlChangeMethod = builder.a();
				}
			}
		}
		return getTickerRssUrlChangeMethod;
	}

	/**
	 * Takes no payload. Each call is a separate UNARY request.
	 */
	public static w_2<Empty, Empty> getTickerRefreshFetchRssMethod() {
		w_2<Empty, Empty> getTickerRefreshFetchRssMethod;
		if ((getTickerRefreshFetchRssMethod = tickerRefreshFetchRssMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTickerRefreshFetchRssMethod = tickerRefreshFetchRssMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onTickerRefreshFetchRss");
					builder.e = true;
					Empty requestPrototype = Empty.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					tickerRefreshFetchRssMethod = getTickerRefreshFetchRssMethod = builder.a();
				}
			}
		}
		return getTickerRefreshFetchRssMethod;
	}

	public static w_2<BooleanRequest, Empty> getClockShowChangeMethod() {
		w_2<BooleanRequest, Empty> getClockShowChangeMethod;
		if ((getClockShowChangeMethod = clockShowChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockShowChangeMethod = clockShowChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onClockShowChange");
					builder.e = true;
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					clockShowChangeMethod = getClockShowChangeMethod = builder.a();
				}
			}
		}
		return getClockShowChangeMethod;
	}

	public static w_2<IntegerRequest, Empty> getClockFontSizeChangeMethod() {
		w_2<IntegerRequest, Empty> getClockFontSizeChangeMethod;
		if ((getClockFontSizeChangeMethod = clockFontSizeChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockFontSizeChangeMethod = clockFontSizeChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onClockFontSizeChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					clockFontSizeChangeMethod = getClockFontSizeChangeMethod = builder.a();
				}
			}
		}
		return getClockFontSizeChangeMethod;
	}

	public static w_2<IntegerRequest, Empty> getClockFontColorChangeMethod() {
		w_2<IntegerRequest, Empty> getClockFontColorChangeMethod;
		if ((getClockFontColorChangeMethod = clockFontColorChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockFontColorChangeMethod = clockFontColorChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onClockFontColorChange");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					clockFontColorChangeMethod = getClockFontColorChangeMethod = builder.a();
				}
			}
		}
		return getClockFontColorChangeMethod;
	}

	/**
	 * The field and getter say Change, but the wire name ends in ChangeDelta.
	 */
	public static w_2<IntegerRequest, Empty> getClockPositionChangeMethod() {
		w_2<IntegerRequest, Empty> getClockPositionChangeMethod;
		if ((getClockPositionChangeMethod = clockPositionChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockPositionChangeMethod = clockPositionChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onClockPositionChangeDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					clockPositionChangeMethod = getClockPositionChangeMethod = builder.a();
				}
			}
		}
		return getClockPositionChangeMethod;
	}

	/**
	 * The wire name is onClockTypeChangeDelta, which is longer than the field name.
	 */
	public static w_2<IntegerRequest, Empty> getClockTypeChangeMethod() {
		w_2<IntegerRequest, Empty> getClockTypeChangeMethod;
		if ((getClockTypeChangeMethod = clockTypeChangeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getClockTypeChangeMethod = clockTypeChangeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onClockTypeChangeDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					clockTypeChangeMethod = getClockTypeChangeMethod = builder.a();
				}
			}
		}
		return getClockTypeChangeMethod;
	}

	/**
	 * The hours, minutes and seconds getters are three separate methods, each taking one
	 * IntegerRequest.
	 */
	public static w_2<IntegerRequest, Empty> getHoursDurationChangeDeltaMethod() {
		w_2<IntegerRequest, Empty> getHoursDurationChangeDeltaMethod;
		if ((getHoursDurationChangeDeltaMethod = hoursDurationChangeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getHoursDurationChangeDeltaMethod = hoursDurationChangeDeltaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onHoursDurationChangeDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					hoursDurationChangeDeltaMethod = getHoursDurationChangeDeltaMethod = builder.a();
				}
			}
		}
		return getHoursDurationChangeDeltaMethod;
	}

	public static w_2<IntegerRequest, Empty> getMinutesDurationChangeDeltaMethod() {
		w_2<IntegerRequest, Empty> getMinutesDurationChangeDeltaMethod;
		if ((getMinutesDurationChangeDeltaMethod = minutesDurationChangeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getMinutesDurationChangeDeltaMethod = minutesDurationChangeDeltaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onMinutesDurationChangeDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					minutesDurationChangeDeltaMethod = getMinutesDurationChangeDeltaMethod = builder.a();
				}
			}
		}
		return getMinutesDurationChangeDeltaMethod;
	}

	public static w_2<IntegerRequest, Empty> getSecondsDurationChangeDeltaMethod() {
		w_2<IntegerRequest, Empty> getSecondsDurationChangeDeltaMethod;
		if ((getSecondsDurationChangeDeltaMethod = secondsDurationChangeDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getSecondsDurationChangeDeltaMethod = secondsDurationChangeDeltaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onSecondsDurationChangeDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					secondsDurationChangeDeltaMethod = getSecondsDurationChangeDeltaMethod = builder.a();
				}
			}
		}
		return getSecondsDurationChangeDeltaMethod;
	}

	public static w_2<IntegerRequest, Empty> getChangeSlideScaleDeltaMethod() {
		w_2<IntegerRequest, Empty> getChangeSlideScaleDeltaMethod;
		if ((getChangeSlideScaleDeltaMethod = changeSlideScaleDeltaMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeSlideScaleDeltaMethod = changeSlideScaleDeltaMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onChangeSlideScaleDelta");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					changeSlideScaleDeltaMethod = getChangeSlideScaleDeltaMethod = builder.a();
				}
			}
		}
		return getChangeSlideScaleDeltaMethod;
	}

	public static w_2<BooleanRequest, Empty> getSetSlideTransitionMethod() {
		w_2<BooleanRequest, Empty> getSetSlideTransitionMethod;
		if ((getSetSlideTransitionMethod = setSlideTransitionMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getSetSlideTransitionMethod = setSlideTransitionMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onSetSlideTransition");
					builder.e = true;
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					setSlideTransitionMethod = getSetSlideTransitionMethod = builder.a();
				}
			}
		}
		return getSetSlideTransitionMethod;
	}

	public static w_2<IntegerRequest, Empty> getSetSlideBgColorMethod() {
		w_2<IntegerRequest, Empty> getSetSlideBgColorMethod;
		if ((getSetSlideBgColorMethod = setSlideBgColorMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getSetSlideBgColorMethod = setSlideBgColorMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					// The wire name uses upper-case BGColor, which differs from the getter name.
					builder.d = w_2.a("onSetSlideBGColor");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					setSlideBgColorMethod = getSetSlideBgColorMethod = builder.a();
				}
			}
		}
		return getSetSlideBgColorMethod;
	}

	public static w_2<Empty, Empty> getAddRowMethod() {
		w_2<Empty, Empty> getAddRowMethod;
		if ((getAddRowMethod = addRowMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getAddRowMethod = addRowMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onAddRow");
					builder.e = true;
					Empty requestPrototype = Empty.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					addRowMethod = getAddRowMethod = builder.a();
				}
			}
		}
		return getAddRowMethod;
	}

	/**
	 * This is the only method using ChangeRowWeightRequest as its request type.
	 */
	public static w_2<ChangeRowWeightRequest, Empty> getChangeRowWeightMethod() {
		w_2<ChangeRowWeightRequest, Empty> getChangeRowWeightMethod;
		if ((getChangeRowWeightMethod = changeRowWeightMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getChangeRowWeightMethod = changeRowWeightMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onChangeRowWeight");
					builder.e = true;
					ChangeRowWeightRequest requestPrototype = ChangeRowWeightRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					changeRowWeightMethod = getChangeRowWeightMethod = builder.a();
				}
			}
		}
		return getChangeRowWeightMethod;
	}

	public static w_2<Empty, Empty> getRemoveRowMethod() {
		w_2<Empty, Empty> getRemoveRowMethod;
		if ((getRemoveRowMethod = removeRowMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getRemoveRowMethod = removeRowMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onRemoveRow");
					builder.e = true;
					Empty requestPrototype = Empty.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					removeRowMethod = getRemoveRowMethod = builder.a();
				}
			}
		}
		return getRemoveRowMethod;
	}

	public static w_2<IntegerRequest, Empty> getPromoteTrackMethod() {
		w_2<IntegerRequest, Empty> getPromoteTrackMethod;
		if ((getPromoteTrackMethod = promoteTrackMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getPromoteTrackMethod = promoteTrackMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onPromoteTrack");
					builder.e = true;
					IntegerRequest requestPrototype = IntegerRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					promoteTrackMethod = getPromoteTrackMethod = builder.a();
				}
			}
		}
		return getPromoteTrackMethod;
	}

	/**
	 * This is the only method using EnableTrackRequest as its request type.
	 */
	public static w_2<EnableTrackRequest, Empty> getEnableTrackMethod() {
		w_2<EnableTrackRequest, Empty> getEnableTrackMethod;
		if ((getEnableTrackMethod = enableTrackMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getEnableTrackMethod = enableTrackMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("onEnableTrack");
					builder.e = true;
					EnableTrackRequest requestPrototype = EnableTrackRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					enableTrackMethod = getEnableTrackMethod = builder.a();
				}
			}
		}
		return getEnableTrackMethod;
	}

	public static w_2<BooleanRequest, Empty> getActivateDebugModeMethod() {
		w_2<BooleanRequest, Empty> getActivateDebugModeMethod;
		if ((getActivateDebugModeMethod = activateDebugModeMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getActivateDebugModeMethod = activateDebugModeMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					builder.d = w_2.a("activateDebugMode");
					builder.e = true;
					BooleanRequest requestPrototype = BooleanRequest.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					activateDebugModeMethod = getActivateDebugModeMethod = builder.a();
				}
			}
		}
		return getActivateDebugModeMethod;
	}

	/**
	 * The getter name includes InDebug but the backing field is togglePlayPauseMethod. Both the
	 * wire name and the handler id use the InDebug form.
	 */
	public static w_2<Empty, Empty> getTogglePlayPauseInDebugMethod() {
		w_2<Empty, Empty> getTogglePlayPauseInDebugMethod;
		if ((getTogglePlayPauseInDebugMethod = togglePlayPauseMethod) == null) {
			synchronized (PlayerCommunication.class) {
				if ((getTogglePlayPauseInDebugMethod = togglePlayPauseMethod) == null) {
					w_2.a_2 builder = w_2.b();
					builder.c = w_2.c_2.UNARY;
					// The wire name here carries no on prefix, unlike most methods in this class.
					builder.d = w_2.a("togglePlayPauseInDebug");
					builder.e = true;
					Empty requestPrototype = Empty.getDefaultInstance();
					q_2 registry = hc.b_2.a;
					builder.a = new hc.b_2.a_2<>(requestPrototype);
					builder.b = new hc.b_2.a_2<>(Empty.getDefaultInstance());
					togglePlayPauseMethod = getTogglePlayPauseInDebugMethod = builder.a();
				}
			}
		}
		return getTogglePlayPauseInDebugMethod;
	}

	public abstract static class PlayerCommunicationBase {

		/**
		 * Builds the service definition in two phases. The shared descriptor is created at most
		 * once per class, under the class lock. Then a fresh handler binding is built on every
		 * call, tied to this instance. If a method is added to the descriptor list but not bound,
		 * or bound but not listed, this method throws IllegalStateException at the end instead of
		 * returning a partial definition.
		 */
		public final j0_2 getServiceDefinition() {
			// The descriptor is read into a local first, so the volatile field is read once on the
			// fast path and the locked re-check below sees any value another thread published in
			// the meantime.
			m0_2 service = serviceDescriptor;
			if (service == null) {
				// This locks the same monitor as the per-method getters. Those getters are
				// reentrant on this thread, so calling them from inside this block cannot
				// deadlock.
				synchronized (PlayerCommunication.class) {
					service = serviceDescriptor;
					if (service == null) {
						// The service name given here must agree with the names the method getters
						// build through w_2.a. Changing one without the other makes the identity
						// check below fail, or leaves callers unable to reach the methods.
						m0_2.a_2 descriptorBuilder = new m0_2.a_2("player_communication.PlayerCommunication");
						descriptorBuilder.a(getAddMediaMethod());
						descriptorBuilder.a(getReplaceMediaMethod());
						descriptorBuilder.a(getStreamPlayerStateMethod());
						descriptorBuilder.a(getRemotePingMethod());
						descriptorBuilder.a(getPrevOrientationMethod());
						descriptorBuilder.a(getNextOrientationMethod());
						descriptorBuilder.a(getTickerShowChangeMethod());
						descriptorBuilder.a(getTickerFontSizeChangeMethod());
						descriptorBuilder.a(getTickerSpeedChangeMethod());
						descriptorBuilder.a(getTickerFontColorChangeMethod());
						descriptorBuilder.a(getTickerBgColorChangeMethod());
						descriptorBuilder.a(getTickerContentChangeMethod());
						descriptorBuilder.a(getTickerRssShowChangeMethod());
						descriptorBuilder.a(getTickerRssNumEntriesChangeMethod());
						descriptorBuilder.a(getChangeRssDisplayTypeDeltaMethod());
						descriptorBuilder.a(getChangeRssTickerTextDisplayTypeDeltaMethod());
						descriptorBuilder.a(getTickerRssRefreshFrequencyChangeMethod());
						descriptorBuilder.a(getTickerRssUrlChangeMethod());
						descriptorBuilder.a(getTickerRefreshFetchRssMethod());
						descriptorBuilder.a(getHoursDurationChangeDeltaMethod());
						descriptorBuilder.a(getMinutesDurationChangeDeltaMethod());
						descriptorBuilder.a(getSecondsDurationChangeDeltaMethod());
						descriptorBuilder.a(getChangeSlideScaleDeltaMethod());
						descriptorBuilder.a(getSetSlideTransitionMethod());
						descriptorBuilder.a(getSetSlideBgColorMethod());
						descriptorBuilder.a(getAddRowMethod());
						descriptorBuilder.a(getChangeRowWeightMethod());
						descriptorBuilder.a(getRemoveRowMethod());
						descriptorBuilder.a(getPromoteTrackMethod());
						descriptorBuilder.a(getEnableTrackMethod());
						descriptorBuilder.a(getActivateDebugModeMethod());
						descriptorBuilder.a(getTogglePlayPauseInDebugMethod());
						// The clock entries are added after the debug entries, not in field order.
						// The validation below matches entries by name, so this order does not
						// affect it, but it does set the order of entries in the descriptor.
						descriptorBuilder.a(getClockShowChangeMethod());
						descriptorBuilder.a(getClockFontSizeChangeMethod());
						descriptorBuilder.a(getClockFontColorChangeMethod());
						descriptorBuilder.a(getClockPositionChangeMethod());
						descriptorBuilder.a(getClockTypeChangeMethod());
						// The descriptor is published only after every entry has been added, so a
						// thread that reads a non-null serviceDescriptor always sees the complete
						// list.
						service = new m0_2(descriptorBuilder);
						serviceDescriptor = service;
					}
				}
			}

			// A new binding is built on each call, so every call returns handlers bound to this
			// instance. The descriptor itself is shared across calls.
			j0_2.a_2 builder = new j0_2.a_2(service);
			// Client-streaming methods are wrapped differently from unary ones here. The wrapper
			// kind must match the streaming type set in the getter, so changing one requires
			// changing the other.
			builder.a(getAddMediaMethod(), new ic.b_2.c_2<>(
					new MethodHandlers<FileUploadRequest, FileUploadResponse>(this, METHODID_ADD_MEDIA)));
			builder.a(getReplaceMediaMethod(), new ic.b_2.c_2<>(
					new MethodHandlers<FileUploadRequest, FileUploadResponse>(this, METHODID_REPLACE_MEDIA)));
			// Only the server-streaming method is wrapped this way, with an extra true argument.
			// It pairs with SERVER_STREAMING in getStreamPlayerStateMethod.
			builder.a(getStreamPlayerStateMethod(), new ic.b_2.e<>(
					new MethodHandlers<RemoteInfo, PlayerState>(this, METHODID_STREAM_PLAYER_STATE), true));
			// Every UNARY getter is bound with ic.b_2.a. A method moved to or from a streaming
			// type needs its wrapper changed on this line as well.
			builder.a(getRemotePingMethod(), ic.b_2.a(
					new MethodHandlers<Empty, Empty>(this, METHODID_REMOTE_PING)));
			builder.a(getPrevOrientationMethod(), ic.b_2.a(
					new MethodHandlers<Empty, Empty>(this, METHODID_PREV_ORIENTATION)));
			builder.a(getNextOrientationMethod(), ic.b_2.a(
					new MethodHandlers<Empty, Empty>(this, METHODID_NEXT_ORIENTATION)));
			builder.a(getTickerShowChangeMethod(), ic.b_2.a(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_TICKER_SHOW_CHANGE)));
			builder.a(getTickerFontSizeChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_FONT_SIZE_CHANGE)));
			builder.a(getTickerSpeedChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_SPEED_CHANGE)));
			builder.a(getTickerFontColorChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_FONT_COLOR_CHANGE)));
			builder.a(getTickerBgColorChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_BG_COLOR_CHANGE)));
			builder.a(getTickerContentChangeMethod(), ic.b_2.a(
					new MethodHandlers<StringRequest, Empty>(this, METHODID_TICKER_CONTENT_CHANGE)));
			builder.a(getTickerRssShowChangeMethod(), ic.b_2.a(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_TICKER_RSS_SHOW_CHANGE)));
			builder.a(getTickerRssNumEntriesChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_RSS_NUM_ENTRIES_CHANGE)));
			builder.a(getChangeRssDisplayTypeDeltaMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CHANGE_RSS_DISPLAY_TYPE_DELTA)));
			builder.a(getChangeRssTickerTextDisplayTypeDeltaMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CHANGE_RSS_TICKER_TEXT_DISPLAY_TYPE_DELTA)));
			builder.a(getTickerRssRefreshFrequencyChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_TICKER_RSS_REFRESH_FREQUENCY_CHANGE)));
			builder.a(getTickerRssUrlChangeMethod(), ic.b_2.a(
					new MethodHandlers<StringRequest, Empty>(this, METHODID_TICKER_RSS_URL_CHANGE)));
			builder.a(getTickerRefreshFetchRssMethod(), ic.b_2.a(
					new MethodHandlers<Empty, Empty>(this, METHODID_TICKER_REFRESH_FETCH_RSS)));
			builder.a(getHoursDurationChangeDeltaMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_HOURS_DURATION_CHANGE_DELTA)));
			builder.a(getMinutesDurationChangeDeltaMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_MINUTES_DURATION_CHANGE_DELTA)));
			builder.a(getSecondsDurationChangeDeltaMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_SECONDS_DURATION_CHANGE_DELTA)));
			builder.a(getChangeSlideScaleDeltaMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CHANGE_SLIDE_SCALE_DELTA)));
			builder.a(getSetSlideTransitionMethod(), ic.b_2.a(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_SET_SLIDE_TRANSITION)));
			builder.a(getSetSlideBgColorMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_SET_SLIDE_BG_COLOR)));
			builder.a(getAddRowMethod(), ic.b_2.a(
					new MethodHandlers<Empty, Empty>(this, METHODID_ADD_ROW)));
			builder.a(getChangeRowWeightMethod(), ic.b_2.a(
					new MethodHandlers<ChangeRowWeightRequest, Empty>(this, METHODID_CHANGE_ROW_WEIGHT)));
			builder.a(getRemoveRowMethod(), ic.b_2.a(
					new MethodHandlers<Empty, Empty>(this, METHODID_REMOVE_ROW)));
			builder.a(getPromoteTrackMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_PROMOTE_TRACK)));
			builder.a(getEnableTrackMethod(), ic.b_2.a(
					new MethodHandlers<EnableTrackRequest, Empty>(this, METHODID_ENABLE_TRACK)));
			builder.a(getActivateDebugModeMethod(), ic.b_2.a(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_ACTIVATE_DEBUG_MODE)));
			builder.a(getTogglePlayPauseInDebugMethod(), ic.b_2.a(
					new MethodHandlers<Empty, Empty>(this, METHODID_TOGGLE_PLAY_PAUSE_IN_DEBUG)));
			builder.a(getClockShowChangeMethod(), ic.b_2.a(
					new MethodHandlers<BooleanRequest, Empty>(this, METHODID_CLOCK_SHOW_CHANGE)));
			builder.a(getClockFontSizeChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_FONT_SIZE_CHANGE)));
			builder.a(getClockFontColorChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_FONT_COLOR_CHANGE)));
			builder.a(getClockPositionChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_POSITION_CHANGE)));
			builder.a(getClockTypeChangeMethod(), ic.b_2.a(
					new MethodHandlers<IntegerRequest, Empty>(this, METHODID_CLOCK_TYPE_CHANGE)));

			// without a descriptor on the builder, derive one from the bound methods
			m0_2 descriptor = builder.b;
			// When the builder already carries a descriptor, which is always the case here since
			// it was built from one above, this derivation is skipped. It only runs for a builder
			// created without a descriptor.
			if (descriptor == null) {
				int size = builder.c.size();
				ArrayList list = new ArrayList<>(size);
				// The derived descriptor lists methods in the iteration order of builder.c, so its
				// order can differ from the order in which methods were bound.
				for (i0_2 definition : (Collection<i0_2>) builder.c.values()) {
					list.add(definition.a);
				}
				m0_2.a_2 derivedBuilder = new m0_2.a_2(builder.a);
				derivedBuilder.b.addAll(list);
				descriptor = new m0_2(derivedBuilder);
			}

			// every descriptor entry must have exactly its own bound method, and nothing else may be bound
			HashMap unmatched = new HashMap<>(builder.c);
			// Each descriptor entry is looked up by its name and removed from the copy, so any
			// name left in the copy afterwards was bound but never listed in the descriptor.
			for (w_2 method : (List<w_2>) descriptor.b) {
				i0_2 definition = (i0_2) unmatched.remove(method.b);
				if (definition == null) {
					throw new IllegalStateException("No method bound for descriptor entry " + method.b);
				}
				// The check is on identity, not equality. It holds only because every getter
				// caches one instance in a volatile field and returns that same instance on every
				// later call.
				if (definition.a != method) {
					throw new IllegalStateException("Bound method for " + method.b
							+ " not same instance as method in service descriptor");
				}
			}
			// Entries still left here were bound with no matching descriptor entry. Only the first
			// one is named in the message, so a mismatch affecting several methods shows up one
			// name at a time.
			if (unmatched.size() > 0) {
				throw new IllegalStateException("No entry in descriptor matching bound method "
						+ ((i0_2) unmatched.values().iterator().next()).a.b);
			}
			return new j0_2(descriptor, builder.c);
		}
	}

	/**
	 * Method ids pick the handler branch for a call. They must stay unique across all constants:
	 * two methods sharing one id would be routed to the same handler. The ids are declared out of
	 * numeric order, so check the full list, 0 to 36, before adding one.
	 */
	private static final int METHODID_PREV_ORIENTATION = 2;
	private static final int METHODID_NEXT_ORIENTATION = 3;
	private static final int METHODID_ADD_MEDIA = 35;
	private static final int METHODID_REPLACE_MEDIA = 36;
	private static final int METHODID_TOGGLE_PLAY_PAUSE_IN_DEBUG = 29;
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
	private static final int METHODID_REMOTE_PING = 1;
	/**
	 * The ids run from 0 to 36 with no gaps. The next free value is 37.
	 */
	private static final int METHODID_STREAM_PLAYER_STATE = 0;

	/**
	 * Pairs the service instance with one method id. One instance is created per bound method on
	 * every getServiceDefinition call, so the id, not the object, is what tells the methods apart.
	 */
	public static final class MethodHandlers<Req, Resp> implements ic.b_2.d_2, ic.b_2.b_3 {
		public final PlayerCommunicationBase serviceImpl;
		public final int methodId;

		public MethodHandlers(PlayerCommunicationBase serviceImpl, int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}
	}

	/**
	 * This is volatile so the double-checked read in getServiceDefinition never sees a reference
	 * before its construction is complete. It is public and writable, so assigning it from outside
	 * would replace the descriptor that every later call validates against.
	 */
	public static volatile m0_2 serviceDescriptor;
}
