package in.wybor.digitalsignagemepl;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class PlayerState extends GeneratedMessageLite<PlayerState, PlayerState.Builder> implements MessageLiteOrBuilder {
  public static final int APP_VERSION_FIELD_NUMBER = 6;
  public static final int CLOCK_FIELD_NUMBER = 9;
  private static final PlayerState DEFAULT_INSTANCE;
  public static final int DEBUG_STATE_FIELD_NUMBER = 8;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int ORIENTATION_FIELD_NUMBER = 3;
  private static volatile Parser<PlayerState> PARSER = null;
  public static final int ROWS_FIELD_NUMBER = 7;
  public static final int SLIDE_FIELD_NUMBER = 5;
  public static final int STATE_FIELD_NUMBER = 2;
  public static final int TICKER_FIELD_NUMBER = 4;
  
  private String appVersion_;
  
  private Clock clock_;
  
  private boolean debugState_;
  
  private String id_;
  
  private int orientation_;
  
  private Internal.ProtobufList<Row> rows_;
  
  private Slide slide_;
  
  private int state_;
  
  private Ticker ticker_;
  
  static {
    PlayerState playerState = new PlayerState();
    DEFAULT_INSTANCE = playerState;
    GeneratedMessageLite.registerDefaultInstance(PlayerState.class, playerState);
  }
  
  private PlayerState() {
    this.id_ = "";
    this.appVersion_ = "";
    this.rows_ = GeneratedMessageLite.emptyProtobufList();
  }
  
  public static void access$1100(PlayerState state, Ticker ticker) {
    state.mergeTicker(ticker);
  }
  
  public static void access$1200(PlayerState state) {
    state.clearTicker();
  }
  
  public static void access$1400(PlayerState state, Slide slide) {
    state.mergeSlide(slide);
  }
  
  public static void access$1500(PlayerState state) {
    state.clearSlide();
  }
  
  public static void access$1700(PlayerState state) {
    state.clearAppVersion();
  }
  
  public static void access$1800(PlayerState state, ByteString value) {
    state.setAppVersionBytes(value);
  }
  
  public static void access$1900(PlayerState state, int index, Row row) {
    state.setRows(index, row);
  }
  
  public static void access$200(PlayerState state) {
    state.clearId();
  }
  
  public static void access$2000(PlayerState state, Row row) {
    state.addRows(row);
  }
  
  public static void access$2100(PlayerState state, int index, Row row) {
    state.addRows(index, row);
  }
  
  public static void access$2300(PlayerState state) {
    state.clearRows();
  }
  
  public static void access$2400(PlayerState state, int index) {
    state.removeRows(index);
  }
  
  public static void access$2600(PlayerState state) {
    state.clearDebugState();
  }
  
  public static void access$2800(PlayerState state, Clock clock) {
    state.mergeClock(clock);
  }
  
  public static void access$2900(PlayerState state) {
    state.clearClock();
  }
  
  public static void access$300(PlayerState state, ByteString value) {
    state.setIdBytes(value);
  }
  
  public static void access$400(PlayerState state, int value) {
    state.setStateValue(value);
  }
  
  public static void access$600(PlayerState state) {
    state.clearState();
  }
  
  public static void access$700(PlayerState state, int value) {
    state.setOrientationValue(value);
  }
  
  public static void access$900(PlayerState state) {
    state.clearOrientation();
  }
  
  public final void addAllRows(Iterable<? extends Row> iterable) {
    ensureRowsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(iterable, this.rows_);
  }
  
  private void addRows(int paramInt, Row paramRow) {
    Objects.requireNonNull(paramRow);
    ensureRowsIsMutable();
    this.rows_.add(paramInt, paramRow);
  }
  
  private void addRows(Row paramRow) {
    Objects.requireNonNull(paramRow);
    ensureRowsIsMutable();
    this.rows_.add(paramRow);
  }
  
  private void clearAppVersion() {
    this.appVersion_ = getDefaultInstance().getAppVersion();
  }
  
  private void clearClock() {
    this.clock_ = null;
  }
  
  private void clearDebugState() {
    this.debugState_ = false;
  }
  
  private void clearId() {
    this.id_ = getDefaultInstance().getId();
  }
  
  private void clearOrientation() {
    this.orientation_ = 0;
  }
  
  private void clearRows() {
    this.rows_ = GeneratedMessageLite.emptyProtobufList();
  }
  
  private void clearSlide() {
    this.slide_ = null;
  }
  
  private void clearState() {
    this.state_ = 0;
  }
  
  private void clearTicker() {
    this.ticker_ = null;
  }
  
  private void ensureRowsIsMutable() {
    Internal.ProtobufList<Row> rows = this.rows_;
    if (!rows.isModifiable())
      this.rows_ = GeneratedMessageLite.mutableCopy(rows); 
  }
  
  public static PlayerState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  private void mergeClock(Clock paramClock) {
    Objects.requireNonNull(paramClock);
    Clock clock1 = this.clock_;
    if (clock1 != null && clock1 != Clock.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = Clock.newBuilder(this.clock_);
      builder.mergeFrom(paramClock);
      paramClock = (Clock) builder.buildPartial();
    } 
    this.clock_ = paramClock;
  }
  
  private void mergeSlide(Slide paramSlide) {
    Objects.requireNonNull(paramSlide);
    Slide slide1 = this.slide_;
    if (slide1 != null && slide1 != Slide.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = Slide.newBuilder(this.slide_);
      builder.mergeFrom(paramSlide);
      paramSlide = (Slide) builder.buildPartial();
    } 
    this.slide_ = paramSlide;
  }
  
  private void mergeTicker(Ticker paramTicker) {
    Objects.requireNonNull(paramTicker);
    Ticker ticker1 = this.ticker_;
    if (ticker1 != null && ticker1 != Ticker.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = Ticker.newBuilder(this.ticker_);
      builder.mergeFrom(paramTicker);
      paramTicker = (Ticker) builder.buildPartial();
    } 
    this.ticker_ = paramTicker;
  }
  
  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(PlayerState paramPlayerState) {
    return (Builder)DEFAULT_INSTANCE.createBuilder(paramPlayerState);
  }
  
  public static PlayerState parseDelimitedFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static PlayerState parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistry) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistry);
  }
  
  public static PlayerState parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString);
  }
  
  public static PlayerState parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistry) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistry);
  }
  
  public static PlayerState parseFrom(CodedInputStream paramCodedInputStream) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
  }
  
  public static PlayerState parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistry) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistry);
  }
  
  public static PlayerState parseFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static PlayerState parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistry) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistry);
  }
  
  public static PlayerState parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
  }
  
  public static PlayerState parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistry) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, paramExtensionRegistry);
  }
  
  public static PlayerState parseFrom(byte[] paramArrayOfbyte) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfbyte);
  }
  
  public static PlayerState parseFrom(byte[] paramArrayOfbyte, ExtensionRegistryLite paramExtensionRegistry) throws InvalidProtocolBufferException {
    return (PlayerState)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfbyte, paramExtensionRegistry);
  }
  
  public static Parser<PlayerState> parser() {
    return (Parser<PlayerState>)DEFAULT_INSTANCE.getParserForType();
  }
  
  private void removeRows(int paramInt) {
    ensureRowsIsMutable();
    this.rows_.remove(paramInt);
  }
  
  public final void setAppVersion(String paramString) {
    Objects.requireNonNull(paramString);
    this.appVersion_ = paramString;
  }
  
  private void setAppVersionBytes(ByteString paramByteString) {
    checkByteStringIsUtf8(paramByteString);
    this.appVersion_ = paramByteString.toStringUtf8();
  }
  
  public final void setClock(Clock paramClock) {
    Objects.requireNonNull(paramClock);
    this.clock_ = paramClock;
  }
  
  public final void setDebugState(boolean paramBoolean) {
    this.debugState_ = paramBoolean;
  }
  
  public final void setId(String paramString) {
    Objects.requireNonNull(paramString);
    this.id_ = paramString;
  }
  
  private void setIdBytes(ByteString paramByteString) {
    checkByteStringIsUtf8(paramByteString);
    this.id_ = paramByteString.toStringUtf8();
  }
  
  public final void setOrientation(Orientation paramOrientation) {
    this.orientation_ = paramOrientation.getNumber();
  }
  
  private void setOrientationValue(int paramInt) {
    this.orientation_ = paramInt;
  }
  
  private void setRows(int paramInt, Row paramRow) {
    Objects.requireNonNull(paramRow);
    ensureRowsIsMutable();
    this.rows_.set(paramInt, paramRow);
  }
  
  public final void setSlide(Slide paramSlide) {
    Objects.requireNonNull(paramSlide);
    this.slide_ = paramSlide;
  }
  
  public final void setState(MediaStatus paramMediaStatus) {
    this.state_ = paramMediaStatus.getNumber();
  }
  
  private void setStateValue(int paramInt) {
    this.state_ = paramInt;
  }
  
  public final void setTicker(Ticker paramTicker) {
    Objects.requireNonNull(paramTicker);
    this.ticker_ = paramTicker;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2) {
    switch (paramMethodToInvoke.ordinal()) {
      default:
        throw new UnsupportedOperationException();
      case 6:
        Parser<PlayerState> parser = PARSER;
        if (parser == null)
          synchronized (PlayerState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            } 
          }  
        return parser;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new Builder();
      case 3:
        return new PlayerState();
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0001\0\u0001\u0208\u0002\f\u0003\f\u0004\t\u0005\t\u0006\u0208\u0007\u001b\b\u0007\t\t", (Object[])new Object[] { "id_", "state_", "orientation_", "ticker_", "slide_", "appVersion_", "rows_", Row.class, "debugState_", "clock_" });
      case 1:
        return null;
      case 0:
        break;
    } 
    return Byte.valueOf((byte)1);
  }
  
  public String getAppVersion() {
    return this.appVersion_;
  }
  
  public ByteString getAppVersionBytes() {
    return ByteString.copyFromUtf8(this.appVersion_);
  }
  
  public Clock getClock() {
    Clock clock1 = this.clock_;
    if (clock1 == null)
      clock1 = Clock.getDefaultInstance(); 
    return clock1;
  }
  
  public boolean getDebugState() {
    return this.debugState_;
  }
  
  public String getId() {
    return this.id_;
  }
  
  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(this.id_);
  }
  
  public Orientation getOrientation() {
    Orientation orientation;
    int i = this.orientation_;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            orientation = null;
          } else {
            orientation = Orientation.REVERSE_PORTRAIT;
          } 
        } else {
          orientation = Orientation.REVERSE_LANDSCAPE;
        } 
      } else {
        orientation = Orientation.PORTRAIT;
      } 
    } else {
      orientation = Orientation.LANDSCAPE;
    } 
    return (orientation == null) ? Orientation.UNRECOGNIZED : orientation;
  }
  
  public int getOrientationValue() {
    return this.orientation_;
  }
  
  public Row getRows(int paramInt) {
    return (Row)this.rows_.get(paramInt);
  }
  
  public int getRowsCount() {
    return this.rows_.size();
  }
  
  public List<Row> getRowsList() {
    return this.rows_;
  }
  
  public RowOrBuilder getRowsOrBuilder(int paramInt) {
    return (RowOrBuilder)this.rows_.get(paramInt);
  }
  
  public List<? extends RowOrBuilder> getRowsOrBuilderList() {
    return (List)this.rows_;
  }
  
  public Slide getSlide() {
    Slide slide1 = this.slide_;
    if (slide1 == null)
      slide1 = Slide.getDefaultInstance(); 
    return slide1;
  }
  
  public MediaStatus getState() {
    MediaStatus mediaStatus;
    int i = this.state_;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          mediaStatus = null;
        } else {
          mediaStatus = MediaStatus.LOADING;
        } 
      } else {
        mediaStatus = MediaStatus.NO_MEDIA;
      } 
    } else {
      mediaStatus = MediaStatus.IDLE;
    } 
    return (mediaStatus == null) ? MediaStatus.UNRECOGNIZED : mediaStatus;
  }
  
  public int getStateValue() {
    return this.state_;
  }
  
  public Ticker getTicker() {
    Ticker ticker1 = this.ticker_;
    if (ticker1 == null)
      ticker1 = Ticker.getDefaultInstance(); 
    return ticker1;
  }
  
  public boolean hasClock() {
    boolean bool;
    if (this.clock_ != null) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public boolean hasSlide() {
    boolean bool;
    if (this.slide_ != null) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public boolean hasTicker() {
    boolean bool;
    if (this.ticker_ != null) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public static final class Builder extends GeneratedMessageLite.Builder<PlayerState, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(PlayerState.DEFAULT_INSTANCE);
    }

    public Builder setId(String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder setState(MediaStatus value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }

    public Builder setOrientation(Orientation value) {
      copyOnWrite();
      instance.setOrientation(value);
      return this;
    }

    public Builder setTicker(Ticker value) {
      copyOnWrite();
      instance.setTicker(value);
      return this;
    }

    public Builder setSlide(Slide value) {
      copyOnWrite();
      instance.setSlide(value);
      return this;
    }

    public Builder setAppVersion(String value) {
      copyOnWrite();
      instance.setAppVersion(value);
      return this;
    }

    public Builder addAllRows(Iterable<? extends Row> value) {
      copyOnWrite();
      instance.addAllRows(value);
      return this;
    }

    public Builder setDebugState(boolean value) {
      copyOnWrite();
      instance.setDebugState(value);
      return this;
    }

    public Builder setClock(Clock value) {
      copyOnWrite();
      instance.setClock(value);
      return this;
    }
  }
}
