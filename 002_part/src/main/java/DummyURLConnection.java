/*
 * Opens a local file as the input stream of a URL connection, taking the path from the URL's file
 * part and connecting only on the first request.
 */
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class DummyURLConnection extends URLConnection {
    boolean connected = false;
    /**
     * Set by connect and returned as is by every later getInputStream call.
     */
    InputStream instream;

    // A '|' after the drive letter is turned back into ':'

    protected DummyURLConnection(URL url) {
        super(url);
    }

    public void connect() throws IOException {
        if (!connected) {
            String fileName = url.getFile();
            // A path such as C|/dir/f.txt has the '|' at index 1, and /C|/dir/f.txt has it at
            // index 2; either way it becomes ':' before the file is opened.
            if(fileName.charAt(1) == '|')
            {
            StringBuffer res = new StringBuffer(fileName);
            res.setCharAt(1, ':');
            fileName = res.toString();
            }
            else if(fileName.charAt(2) == '|')
            {
            StringBuffer res = new StringBuffer(fileName);
            res.setCharAt(2, ':');
            fileName = res.toString();
            }
            instream = new FileInputStream(fileName);
            connected = true;
        }
    }

    public InputStream getInputStream() throws IOException {
        if (!connected)
            connect();
        if (instream == null)
            throw new IOException();
        return instream;
    }
}
