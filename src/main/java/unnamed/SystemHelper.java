/*
 * Wraps two platform calls: the Downloads collection URI on external storage, and enabling TLS
 * session tickets on an SSLSocket.
 */
package unnamed;

import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.provider.MediaStore;

import javax.net.ssl.SSLSocket;

public abstract class SystemHelper {
    public static Uri getDownloadsUri() {
        return MediaStore.Downloads.getContentUri("external");
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
