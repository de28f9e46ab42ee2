// Stand-in for the newsapi.org v1 articles endpoint, which can't be reached here. An HTTPS server on
// this machine answers GET /v1/articles?source=...&sortBy=...&apiKey=... with the articles kept in
// DATA_DIR/<source>.json (less its // comment lines), as
// {"status":"ok","source":...,"sortBy":...,"articles":[...]}; a missing apiKey, an unknown source or
// sort gets {"status":"error",...}. Any image path under /stand-in/ (the data's urlToImage, .jpg or
// .png) gets the one solid-colour placeholder.png kept beside DATA_DIR. The JDK alone runs it:
//   java stubs/newsapi/NewsApi.java PORT KEYSTORE PASSWORD DATA_DIR
// The app reaches it through the JVM's hosts file and trust store settings (see pom.xml).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NewsApi {

    public static void main(String[] args) throws Exception {
        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        Path data = Paths.get(args[3]);
        HttpsServer server = HttpsServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/v1/articles", exchange -> answer(exchange, data));
        byte[] image = Files.readAllBytes(data.resolveSibling("placeholder.png"));
        server.createContext("/stand-in/", exchange -> picture(exchange, image));
        server.start();
        System.out.println("newsapi stand-in listening on port " + args[0]);
    }

    static void answer(HttpExchange exchange, Path data) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String source = query.getOrDefault("source", "");
        String sortBy = query.getOrDefault("sortBy", "top");
        Path articles = data.resolve(source + ".json");

        int status;
        String body;
        // Here any non-empty apiKey passes, whereas the real service also rejects a key it does
        // not recognise.
        if (query.getOrDefault("apiKey", "").isEmpty()) {
            status = 401;
            body = error("apiKeyMissing", "Your API key is missing. Append it to the request with the apiKey parameter.");
        } else if (!source.matches("[a-z0-9-]+") || !Files.isRegularFile(articles)) {
            status = 400;
            body = error("sourceDoesntExist", "The news source you've entered doesn't exist.");
        } else if (!Arrays.asList("top", "latest", "popular").contains(sortBy)) {
            status = 400;
            body = error("sortByInvalid", "sortBy must be top, latest or popular.");
        } else {
            status = 200;
            body = "{\"status\":\"ok\",\"source\":\"" + source + "\",\"sortBy\":\"" + sortBy + "\",\"articles\":"
                    + Files.readAllLines(articles).stream().filter(line -> !line.startsWith("//"))
                            .collect(Collectors.joining("\n")) + "}";
        }

        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void picture(HttpExchange exchange, byte[] image) throws IOException {
        if (!exchange.getRequestURI().getPath().matches("/stand-in/.+\\.(jpg|png)")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, 200, "image/png", image);
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String error(String code, String message) {
        return "{\"status\":\"error\",\"code\":\"" + code + "\",\"message\":\"" + message + "\"}";
    }
}
