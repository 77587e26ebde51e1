/*
 * A message received from the server, read through its input stream.
 */
package app.poll;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class PollMessage {
    public final DataInputStream input;

    public PollMessage(byte[] data) {
        input = new DataInputStream(new ByteArrayInputStream(data));
    }
}
