/*
 * Supplies a URL stream handler whose openConnection hands each URL to a new DummyURLConnection.
 */
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class DummyURLStreamHandler extends URLStreamHandler {
    protected final URLConnection openConnection(
        URL url) throws IOException {
        return new DummyURLConnection(url);
    }
}
