/*
 * Checks the generated remote-control protobuf messages field by field on the wire. A small
 * decoder splits a message's bytes into (field number, value) pairs, so each builder-made message
 * can be compared with the exact numbers and encodings expected. The messages are then parsed back
 * with their parsers, to show they round-trip unchanged. The second test covers the upload
 * request's oneof and the response status.
 */
package `in`.wybor.digitalsignagemepl

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.MessageLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The remote-control messages against the wire numbering of the shared .proto. */
class RemoteMessagesTest {

    /** (field number, value) in wire order: a varint as Long, a length-delimited field as ByteString. */
    private fun fields(message: MessageLite): List<Pair<Int, Any>> {
        // Decodes the message's own serialized bytes; nested messages stay as raw ByteStrings, to
        // be compared with their own toByteString.
        val input = CodedInputStream.newInstance(message.toByteArray())
        val out = mutableListOf<Pair<Int, Any>>()
        while (true) {
            // readTag returns 0 at the end of the input, which ends the loop.
            val tag = input.readTag()
            if (tag == 0) return out
            // A tag is the field number shifted left by three, ORed with the wire type. For
            // example, field 4 as length-delimited gives (4 shl 3) or 2 = 34, which splits back
            // into 4 and 2. Any wire type other than 0 or 2 fails the test.
            out += (tag ushr 3) to when (tag and 7) {
                0 -> input.readInt64()
                2 -> input.readBytes()
                else -> error("wire type of tag $tag")
            }
        }
    }

    private fun utf8(text: String) = ByteString.copyFromUtf8(text)

    @Test
    fun playerStateBuiltThroughBuildersKeepsItsFieldNumbersAndRoundTrips() {
        val track = Track.newBuilder().setId(7).setPosition(2).setEnabled(true).setFileName("a.mp4")
            .setIsVideo(true).build()
        val row = Row.newBuilder().setNumber(1).setWeight(3).setIsVideoRow(true)
            .addAllTracks(listOf(track, Track.newBuilder().setId(8).build())).build()
        val ticker = Ticker.newBuilder().setShow(true).setFontSize(40).setBgColor(41).setFontColor(42)
            .setSpeed(5).setTickerContent("news").setShowRss(true).setUrlRss("http://feed")
            .setNumEntriesRss(9).setDisplayTypeRss(RssDisplayType.TITLE_CONTENT)
            .setTickerTextDisplayTypeRss(TickerTextDisplayType.BETWEEN_EVERY).setRefreshFrequencyRss(12)
            .setPreviewText("preview").setDisableShow(true).setDisableShowRss(true)
            .setDisableTickerTextDisplayTypeRss(true).setShowTickerDisplaySettings(true)
            .setShowTickerRssDisplaySettings(true).build()
        val slide = Slide.newBuilder().setDurationSeconds(15).setScale(SlideScale.ZOOM).setTransition(true)
            .setBgColor(44).build()
        val clock = Clock.newBuilder().setShow(true).setFontSize(30).setFontColor(31)
            .setPosition(ClockPosition.BOTTOM_RIGHT).setType(ClockType.HRS24).build()
        val state = PlayerState.newBuilder().setId("device").setState(MediaStatus.LOADING)
            .setOrientation(Orientation.REVERSE_PORTRAIT).setTicker(ticker).setSlide(slide).setAppVersion("1.70")
            .addAllRows(listOf(row, Row.newBuilder().setNumber(2).build())).setDebugState(true).setClock(clock)
            .build()

        // Enums go out as their numbers: LOADING is 2 and REVERSE_PORTRAIT is 3. A true boolean is
        // 1, and each of the two rows is its own field-7 entry, in the order added.
        assertEquals(listOf(1 to utf8("device"), 2 to 2L, 3 to 3L, 4 to ticker.toByteString(),
            5 to slide.toByteString(), 6 to utf8("1.70"), 7 to row.toByteString(),
            7 to Row.newBuilder().setNumber(2).build().toByteString(), 8 to 1L, 9 to clock.toByteString()),
            fields(state))
        assertEquals(listOf(1 to 1L, 2 to 3L, 3 to 1L, 4 to track.toByteString(),
            4 to Track.newBuilder().setId(8).build().toByteString()), fields(row))
        assertEquals(listOf(1 to 7L, 2 to 2L, 3 to 1L, 4 to utf8("a.mp4"), 5 to 1L), fields(track))
        // RSS display enums appear as numbers too: TITLE_CONTENT is 2 at field 10 and
        // BETWEEN_EVERY is 1 at field 11.
        assertEquals(listOf(1 to 1L, 2 to 40L, 3 to 41L, 4 to 42L, 5 to 5L, 6 to utf8("news"), 7 to 1L,
            8 to utf8("http://feed"), 9 to 9L, 10 to 2L, 11 to 1L, 12 to 12L, 13 to utf8("preview"),
            14 to 1L, 15 to 1L, 16 to 1L, 17 to 1L, 18 to 1L), fields(ticker))
        assertEquals(listOf(1 to 15L, 2 to 2L, 3 to 1L, 4 to 44L), fields(slide))
        // BOTTOM_RIGHT is sent as 3 and HRS24 as 1.
        assertEquals(listOf(1 to 1L, 2 to 30L, 3 to 31L, 4 to 3L, 5 to 1L), fields(clock))

        // parsed the way the gRPC marshaller parses it
        val parsed = PlayerState.parser().parseFrom(state.toByteArray())
        // Equality covers every field, nested messages included; the lines after it also check
        // enums and a value nested two levels deep.
        assertEquals(state, parsed)
        assertEquals(Orientation.REVERSE_PORTRAIT, parsed.orientation)
        assertEquals(MediaStatus.LOADING, parsed.state)
        assertEquals("a.mp4", parsed.getRows(0).getTracks(0).fileName)
        assertEquals(TickerTextDisplayType.BETWEEN_EVERY, parsed.ticker.tickerTextDisplayTypeRss)
        assertEquals(ClockType.HRS24, parsed.clock.type)
    }

    @Test
    fun fileUploadRequestCarriesEitherMetaOrChunkAndTheResponseItsStatus() {
        val meta = FileMeta.newBuilder().setName("clip.mp4").setLength(3).build()
        val chunk = FileChunk.newBuilder().setContent(ByteString.copyFrom(byteArrayOf(1, 2, 3))).build()

        // A request with only the meta set parses back with hasMeta true and hasChunk false.
        val first = FileUploadRequest.parser().parseFrom(FileUploadRequest.newBuilder().setMeta(meta).build().toByteArray())
        assertTrue(first.hasMeta())
        assertFalse(first.hasChunk())
        assertEquals(meta, first.meta)

        // a chunk set after the meta replaces it: one oneof
        val next = FileUploadRequest.newBuilder().setMeta(meta).setChunk(chunk).build()
        // Only the chunk's field 2 reaches the wire; the meta is gone, not just hidden.
        assertEquals(listOf(2 to chunk.toByteString()), fields(next))
        val parsed = FileUploadRequest.parser().parseFrom(next.toByteArray())
        assertFalse(parsed.hasMeta())
        // Reading the unset oneof member gives the default instance, not null.
        assertEquals(FileMeta.getDefaultInstance(), parsed.meta)
        assertEquals(listOf<Byte>(1, 2, 3), parsed.chunk.content.toByteArray().toList())

        val response = FileUploadResponse.newBuilder()
        // In Kotlin, the property assignment calls the builder's setStatus.
        response.status = UploadStatus.SUCCESS
        assertEquals(UploadStatus.SUCCESS,
            FileUploadResponse.parser().parseFrom(response.build().toByteArray()).status)
    }
}
