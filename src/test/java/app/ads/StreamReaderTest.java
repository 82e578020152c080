/*
 * Checks that StreamReader.readStream ends every line with "\n" and closes the stream it is given,
 * and that it returns an empty string for empty input.
 */
package app.ads;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class StreamReaderTest {
    /**
     * ByteArrayInputStream's own close has no visible effect, so this subclass records the call
     * for the assertion.
     */
    private static class Stream extends ByteArrayInputStream {
        boolean closed;

        Stream(String text) {
            super(text.getBytes(UTF_8));
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void everyLineEndsInANewlineAndTheStreamIsClosed() {
        // "a\r\nb" becomes "a\nb\n": the "\r\n" ending is replaced, and the last line gets a
        // newline even though it had none.
        Stream stream = new Stream("a\r\nb");
        assertEquals("a\nb\n", new StreamReader().readStream(stream));
        assertTrue(stream.closed);
        assertEquals("", new StreamReader().readStream(new Stream("")));
    }
}
