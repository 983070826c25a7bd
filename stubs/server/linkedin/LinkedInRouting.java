// Part of the LinkedIn stand-in: routes, as the host's network would, the app's HTTPS requests for
// LinkedIn's token and userinfo addresses to the stand-in on this machine (its address is the
// system property linkedin.address); every other https address goes out unchanged.
package linkedin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class LinkedInRouting {

    private static final Set<String> ROUTED = Set.of("www.linkedin.com/oauth/v2/accessToken", "api.linkedin.com/v2/userinfo");

    private LinkedInRouting() {}

    /** Installs the routing in this JVM; a JVM takes it once. */
    public static void install() throws IOException {
        // A URL made before the routing keeps the JDK's own https handler for the other addresses.
        URL outside = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // Only these exact host and path pairs are routed; a trailing slash or another
                // host goes out to the real address.
                if (ROUTED.contains(url.getHost() + url.getPath())) {
                    return new Routed(url);
                }
                return new URL(outside, url.toExternalForm()).openConnection();
            }
        });
    }

    /** An HTTPS connection to LinkedIn that the stand-in answers over plain HTTP on this machine. */
    private static final class Routed extends HttpsURLConnection {
        private HttpURLConnection standIn;

        Routed(URL url) {
            super(url);
        }

        private HttpURLConnection standIn() throws IOException {
            if (standIn == null) {
                HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("linkedin.address") + url.getFile()).openConnection();
                connection.setRequestMethod(method);
                connection.setDoOutput(doOutput);
                getRequestProperties().forEach((key, values) -> values.forEach(value -> connection.addRequestProperty(key, value)));
                standIn = connection;
                connected = true;
            }
            return standIn;
        }

        @Override
        public void connect() throws IOException {
            standIn().connect();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return standIn().getOutputStream();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return standIn().getInputStream();
        }

        @Override
        public void disconnect() {
            if (standIn != null) {
                standIn.disconnect();
            }
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public String getCipherSuite() {
            throw new UnsupportedOperationException("The stand-in answers over plain HTTP");
        }

        @Override
        public Certificate[] getLocalCertificates() {
            return null;
        }

        @Override
        public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
            // A real HTTPS connection gives the server's certificate chain here once connected;
            // this one never has any.
            throw new SSLPeerUnverifiedException("The stand-in answers over plain HTTP");
        }
    }
}
