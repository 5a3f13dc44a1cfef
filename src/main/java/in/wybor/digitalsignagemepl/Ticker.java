package in.wybor.digitalsignagemepl;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ticker extends
        GeneratedMessageLite<
        Ticker, Ticker.Builder> implements
        MessageLiteOrBuilder {
    private Ticker() {
        tickerContent_ = "";
        urlRss_ = "";
        previewText_ = "";
    }
    public static final int SHOW_FIELD_NUMBER = 1;
    private boolean show_;
    /**
     * <code>bool show = 1;</code>
     */
    public boolean getShow() {
        return show_;
    }
    /**
     * <code>bool show = 1;</code>
     */
    public final void setShow(boolean value) {

        show_ = value;
    }
    /**
     * <code>bool show = 1;</code>
     */
    private void
    clearShow() {

        show_ = false;
    }

    public static final int FONT_SIZE_FIELD_NUMBER = 2;
    private int fontSize_;
    /**
     * <code>int32 font_size = 2;</code>
     */
    public int getFontSize() {
        return fontSize_;
    }
    /**
     * <code>int32 font_size = 2;</code>
     */
    public final void setFontSize(int value) {

        fontSize_ = value;
    }
    /**
     * <code>int32 font_size = 2;</code>
     */
    private void
    clearFontSize() {

        fontSize_ = 0;
    }

    public static final int BG_COLOR_FIELD_NUMBER = 3;
    private int bgColor_;
    /**
     * <code>int32 bg_color = 3;</code>
     */
    public int getBgColor() {
        return bgColor_;
    }
    /**
     * <code>int32 bg_color = 3;</code>
     */
    public final void setBgColor(int value) {

        bgColor_ = value;
    }
    /**
     * <code>int32 bg_color = 3;</code>
     */
    private void
    clearBgColor() {

        bgColor_ = 0;
    }

    public static final int FONT_COLOR_FIELD_NUMBER = 4;
    private int fontColor_;
    /**
     * <code>int32 font_color = 4;</code>
     */
    public int getFontColor() {
        return fontColor_;
    }
    /**
     * <code>int32 font_color = 4;</code>
     */
    public final void setFontColor(int value) {

        fontColor_ = value;
    }
    /**
     * <code>int32 font_color = 4;</code>
     */
    private void
    clearFontColor() {

        fontColor_ = 0;
    }

    public static final int SPEED_FIELD_NUMBER = 5;
    private int speed_;
    /**
     * <code>int32 speed = 5;</code>
     */
    public int getSpeed() {
        return speed_;
    }
    /**
     * <code>int32 speed = 5;</code>
     */
    public final void setSpeed(int value) {

        speed_ = value;
    }
    /**
     * <code>int32 speed = 5;</code>
     */
    private void
    clearSpeed() {

        speed_ = 0;
    }

    public static final int TICKER_CONTENT_FIELD_NUMBER = 6;
    private String tickerContent_;
    /**
     * <code>string ticker_content = 6;</code>
     */
    public String getTickerContent() {
        return tickerContent_;
    }
    /**
     * <code>string ticker_content = 6;</code>
     */
    public ByteString
            getTickerContentBytes() {
        return ByteString.copyFromUtf8(tickerContent_);
    }
    /**
     * <code>string ticker_content = 6;</code>
     */
    public final void setTickerContent(
            String value) {
        value.getClass();

        tickerContent_ = value;
    }
    /**
     * <code>string ticker_content = 6;</code>
     */
    private void
    clearTickerContent() {

        tickerContent_ = getDefaultInstance().getTickerContent();
    }
    /**
     * <code>string ticker_content = 6;</code>
     */
    private void setTickerContentBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        tickerContent_ = value.toStringUtf8();
    }

    public static final int SHOW_RSS_FIELD_NUMBER = 7;
    private boolean showRss_;
    /**
     * <code>bool show_rss = 7;</code>
     */
    public boolean getShowRss() {
        return showRss_;
    }
    /**
     * <code>bool show_rss = 7;</code>
     */
    public final void setShowRss(boolean value) {

        showRss_ = value;
    }
    /**
     * <code>bool show_rss = 7;</code>
     */
    private void
    clearShowRss() {

        showRss_ = false;
    }

    public static final int URL_RSS_FIELD_NUMBER = 8;
    private String urlRss_;
    /**
     * <code>string url_rss = 8;</code>
     */
    public String getUrlRss() {
        return urlRss_;
    }
    /**
     * <code>string url_rss = 8;</code>
     */
    public ByteString
            getUrlRssBytes() {
        return ByteString.copyFromUtf8(urlRss_);
    }
    /**
     * <code>string url_rss = 8;</code>
     */
    public final void setUrlRss(
            String value) {
        value.getClass();

        urlRss_ = value;
    }
    /**
     * <code>string url_rss = 8;</code>
     */
    private void
    clearUrlRss() {

        urlRss_ = getDefaultInstance().getUrlRss();
    }
    /**
     * <code>string url_rss = 8;</code>
     */
    private void setUrlRssBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        urlRss_ = value.toStringUtf8();
    }

    public static final int NUM_ENTRIES_RSS_FIELD_NUMBER = 9;
    private int numEntriesRss_;
    /**
     * <code>int32 num_entries_rss = 9;</code>
     */
    public int getNumEntriesRss() {
        return numEntriesRss_;
    }
    /**
     * <code>int32 num_entries_rss = 9;</code>
     */
    public final void setNumEntriesRss(int value) {

        numEntriesRss_ = value;
    }
    /**
     * <code>int32 num_entries_rss = 9;</code>
     */
    private void
    clearNumEntriesRss() {

        numEntriesRss_ = 0;
    }

    public static final int DISPLAY_TYPE_RSS_FIELD_NUMBER = 10;
    private int displayTypeRss_;
    /**
     * <pre>
     *0 = title
     *1 = content
     *2 = title + content
     * </pre>
     *
     * <code>RssDisplayType display_type_rss = 10;</code>
     */
    public int getDisplayTypeRssValue() {
        return displayTypeRss_;
    }
    /**
     * <pre>
     *0 = title
     *1 = content
     *2 = title + content
     * </pre>
     *
     * <code>RssDisplayType display_type_rss = 10;</code>
     */
    public RssDisplayType getDisplayTypeRss() {
        RssDisplayType result;
        switch (displayTypeRss_) {
            case 0:
                result = RssDisplayType.TITLE;
                break;
            case 1:
                result = RssDisplayType.CONTENT;
                break;
            case 2:
                result = RssDisplayType.TITLE_CONTENT;
                break;
            default:
                result = null;
        }
        return result == null ? RssDisplayType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *0 = title
     *1 = content
     *2 = title + content
     * </pre>
     *
     * <code>RssDisplayType display_type_rss = 10;</code>
     */
    private void setDisplayTypeRssValue(int value) {
    displayTypeRss_ = value;
  }
    /**
     * <pre>
     *0 = title
     *1 = content
     *2 = title + content
     * </pre>
     *
     * <code>RssDisplayType display_type_rss = 10;</code>
     */
    public final void setDisplayTypeRss(RssDisplayType value) {
        displayTypeRss_ = value.getNumber();

    }
    /**
     * <pre>
     *0 = title
     *1 = content
     *2 = title + content
     * </pre>
     *
     * <code>RssDisplayType display_type_rss = 10;</code>
     */
    private void
    clearDisplayTypeRss() {

        displayTypeRss_ = 0;
    }

    public static final int TICKER_TEXT_DISPLAY_TYPE_RSS_FIELD_NUMBER = 11;
    private int tickerTextDisplayTypeRss_;
    /**
     * <pre>
     * 0 off
     * 1 between every
     * 2 between all
     * </pre>
     *
     * <code>TickerTextDisplayType ticker_text_display_type_rss = 11;</code>
     */
    public int getTickerTextDisplayTypeRssValue() {
        return tickerTextDisplayTypeRss_;
    }
    /**
     * <pre>
     * 0 off
     * 1 between every
     * 2 between all
     * </pre>
     *
     * <code>TickerTextDisplayType ticker_text_display_type_rss = 11;</code>
     */
    public TickerTextDisplayType getTickerTextDisplayTypeRss() {
        TickerTextDisplayType result;
        switch (tickerTextDisplayTypeRss_) {
            case 0:
                result = TickerTextDisplayType.OFF;
                break;
            case 1:
                result = TickerTextDisplayType.BETWEEN_EVERY;
                break;
            case 2:
                result = TickerTextDisplayType.BETWEEN_ALL;
                break;
            default:
                result = null;
        }
        return result == null ? TickerTextDisplayType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 0 off
     * 1 between every
     * 2 between all
     * </pre>
     *
     * <code>TickerTextDisplayType ticker_text_display_type_rss = 11;</code>
     */
    private void setTickerTextDisplayTypeRssValue(int value) {
    tickerTextDisplayTypeRss_ = value;
  }
    /**
     * <pre>
     * 0 off
     * 1 between every
     * 2 between all
     * </pre>
     *
     * <code>TickerTextDisplayType ticker_text_display_type_rss = 11;</code>
     */
    public final void setTickerTextDisplayTypeRss(TickerTextDisplayType value) {
        tickerTextDisplayTypeRss_ = value.getNumber();

    }
    /**
     * <pre>
     * 0 off
     * 1 between every
     * 2 between all
     * </pre>
     *
     * <code>TickerTextDisplayType ticker_text_display_type_rss = 11;</code>
     */
    private void
    clearTickerTextDisplayTypeRss() {

        tickerTextDisplayTypeRss_ = 0;
    }

    public static final int REFRESH_FREQUENCY_RSS_FIELD_NUMBER = 12;
    private int refreshFrequencyRss_;
    /**
     * <code>int32 refresh_frequency_rss = 12;</code>
     */
    public int getRefreshFrequencyRss() {
        return refreshFrequencyRss_;
    }
    /**
     * <code>int32 refresh_frequency_rss = 12;</code>
     */
    public final void setRefreshFrequencyRss(int value) {

        refreshFrequencyRss_ = value;
    }
    /**
     * <code>int32 refresh_frequency_rss = 12;</code>
     */
    private void
    clearRefreshFrequencyRss() {

        refreshFrequencyRss_ = 0;
    }

    public static final int PREVIEW_TEXT_FIELD_NUMBER = 13;
    private String previewText_;
    /**
     * <code>string preview_text = 13;</code>
     */
    public String getPreviewText() {
        return previewText_;
    }
    /**
     * <code>string preview_text = 13;</code>
     */
    public ByteString
            getPreviewTextBytes() {
        return ByteString.copyFromUtf8(previewText_);
    }
    /**
     * <code>string preview_text = 13;</code>
     */
    public final void setPreviewText(
            String value) {
        value.getClass();

        previewText_ = value;
    }
    /**
     * <code>string preview_text = 13;</code>
     */
    private void
    clearPreviewText() {

        previewText_ = getDefaultInstance().getPreviewText();
    }
    /**
     * <code>string preview_text = 13;</code>
     */
    private void setPreviewTextBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        previewText_ = value.toStringUtf8();
    }

    public static final int DISABLESHOW_FIELD_NUMBER = 14;
    private boolean disableShow_;
    /**
     * <code>bool disableShow = 14;</code>
     */
    public boolean getDisableShow() {
        return disableShow_;
    }
    /**
     * <code>bool disableShow = 14;</code>
     */
    public final void setDisableShow(boolean value) {

        disableShow_ = value;
    }
    /**
     * <code>bool disableShow = 14;</code>
     */
    private void
    clearDisableShow() {

        disableShow_ = false;
    }

    public static final int DISABLESHOWRSS_FIELD_NUMBER = 15;
    private boolean disableShowRss_;
    /**
     * <code>bool disableShowRss = 15;</code>
     */
    public boolean getDisableShowRss() {
        return disableShowRss_;
    }
    /**
     * <code>bool disableShowRss = 15;</code>
     */
    public final void setDisableShowRss(boolean value) {

        disableShowRss_ = value;
    }
    /**
     * <code>bool disableShowRss = 15;</code>
     */
    private void
    clearDisableShowRss() {

        disableShowRss_ = false;
    }

    public static final int DISABLETICKERTEXTDISPLAYTYPERSS_FIELD_NUMBER = 16;
    private boolean disableTickerTextDisplayTypeRss_;
    /**
     * <code>bool disableTickerTextDisplayTypeRss = 16;</code>
     */
    public boolean getDisableTickerTextDisplayTypeRss() {
        return disableTickerTextDisplayTypeRss_;
    }
    /**
     * <code>bool disableTickerTextDisplayTypeRss = 16;</code>
     */
    public final void setDisableTickerTextDisplayTypeRss(boolean value) {

        disableTickerTextDisplayTypeRss_ = value;
    }
    /**
     * <code>bool disableTickerTextDisplayTypeRss = 16;</code>
     */
    private void
    clearDisableTickerTextDisplayTypeRss() {

        disableTickerTextDisplayTypeRss_ = false;
    }

    public static final int SHOWTICKERDISPLAYSETTINGS_FIELD_NUMBER = 17;
    private boolean showTickerDisplaySettings_;
    /**
     * <code>bool showTickerDisplaySettings = 17;</code>
     */
    public boolean getShowTickerDisplaySettings() {
        return showTickerDisplaySettings_;
    }
    /**
     * <code>bool showTickerDisplaySettings = 17;</code>
     */
    public final void setShowTickerDisplaySettings(boolean value) {

        showTickerDisplaySettings_ = value;
    }
    /**
     * <code>bool showTickerDisplaySettings = 17;</code>
     */
    private void
    clearShowTickerDisplaySettings() {

        showTickerDisplaySettings_ = false;
    }

    public static final int SHOWTICKERRSSDISPLAYSETTINGS_FIELD_NUMBER = 18;
    private boolean showTickerRssDisplaySettings_;
    /**
     * <code>bool showTickerRssDisplaySettings = 18;</code>
     */
    public boolean getShowTickerRssDisplaySettings() {
        return showTickerRssDisplaySettings_;
    }
    /**
     * <code>bool showTickerRssDisplaySettings = 18;</code>
     */
    public final void setShowTickerRssDisplaySettings(boolean value) {

        showTickerRssDisplaySettings_ = value;
    }
    /**
     * <code>bool showTickerRssDisplaySettings = 18;</code>
     */
    private void
    clearShowTickerRssDisplaySettings() {

        showTickerRssDisplaySettings_ = false;
    }

    public static Ticker parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ticker parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticker parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ticker parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticker parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ticker parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticker parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ticker parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ticker parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Ticker parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ticker parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ticker parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Ticker prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                Ticker, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setShow(boolean value) {
            copyOnWrite();
            instance.setShow(value);
            return this;
        }

        public Builder setFontSize(int value) {
            copyOnWrite();
            instance.setFontSize(value);
            return this;
        }

        public Builder setBgColor(int value) {
            copyOnWrite();
            instance.setBgColor(value);
            return this;
        }

        public Builder setFontColor(int value) {
            copyOnWrite();
            instance.setFontColor(value);
            return this;
        }

        public Builder setSpeed(int value) {
            copyOnWrite();
            instance.setSpeed(value);
            return this;
        }

        public Builder setTickerContent(String value) {
            copyOnWrite();
            instance.setTickerContent(value);
            return this;
        }

        public Builder setShowRss(boolean value) {
            copyOnWrite();
            instance.setShowRss(value);
            return this;
        }

        public Builder setUrlRss(String value) {
            copyOnWrite();
            instance.setUrlRss(value);
            return this;
        }

        public Builder setNumEntriesRss(int value) {
            copyOnWrite();
            instance.setNumEntriesRss(value);
            return this;
        }

        public Builder setDisplayTypeRss(RssDisplayType value) {
            copyOnWrite();
            instance.setDisplayTypeRss(value);
            return this;
        }

        public Builder setTickerTextDisplayTypeRss(TickerTextDisplayType value) {
            copyOnWrite();
            instance.setTickerTextDisplayTypeRss(value);
            return this;
        }

        public Builder setRefreshFrequencyRss(int value) {
            copyOnWrite();
            instance.setRefreshFrequencyRss(value);
            return this;
        }

        public Builder setPreviewText(String value) {
            copyOnWrite();
            instance.setPreviewText(value);
            return this;
        }

        public Builder setDisableShow(boolean value) {
            copyOnWrite();
            instance.setDisableShow(value);
            return this;
        }

        public Builder setDisableShowRss(boolean value) {
            copyOnWrite();
            instance.setDisableShowRss(value);
            return this;
        }

        public Builder setDisableTickerTextDisplayTypeRss(boolean value) {
            copyOnWrite();
            instance.setDisableTickerTextDisplayTypeRss(value);
            return this;
        }

        public Builder setShowTickerDisplaySettings(boolean value) {
            copyOnWrite();
            instance.setShowTickerDisplaySettings(value);
            return this;
        }

        public Builder setShowTickerRssDisplaySettings(boolean value) {
            copyOnWrite();
            instance.setShowTickerRssDisplaySettings(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ticker();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "show_",
                    "fontSize_",
                    "bgColor_",
                    "fontColor_",
                    "speed_",
                    "tickerContent_",
                    "showRss_",
                    "urlRss_",
                    "numEntriesRss_",
                    "displayTypeRss_",
                    "tickerTextDisplayTypeRss_",
                    "refreshFrequencyRss_",
                    "previewText_",
                    "disableShow_",
                    "disableShowRss_",
                    "disableTickerTextDisplayTypeRss_",
                    "showTickerDisplaySettings_",
                    "showTickerRssDisplaySettings_",
                };
                String info =
                    "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208" +
                    "\u0007\u0007\u0008\u0208\t\u0004\n\f\u000b\f\f\u0004\r\u0208\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0007\u0012" +
                    "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Ticker> parser = PARSER;
                if (parser == null) {
                    synchronized (Ticker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<Ticker>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Ticker DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized with the default value
        // for each field, so we don't have to set anything.
        Ticker defaultInstance = new Ticker();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
            registerDefaultInstance(Ticker.class, defaultInstance);
    }

    public static Ticker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Ticker> PARSER;

    public static Parser<Ticker> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
