// Stand-in for the promo server that SplashActivity asks for the promoted apps (the real one
// can't be had). It answers the app's POST (form fields "package" and "code") with the JSON
// document that AdResponseParser reads, built from catalogue.tsv beside this file, and serves
// each entry's icon as a plain PNG of its colour.
// Run from the project's root: java stubs/promo-server/PromoServer.java [port] [catalogue]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class PromoServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path catalogue = Path.of(args.length > 1 ? args[1] : "stubs/promo-server/catalogue.tsv");
        List<String[]> entries = new ArrayList<>();
        for (String line : Files.readAllLines(catalogue, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                entries.add(line.split("\t"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/promo", exchange -> promo(exchange, entries));
        server.createContext("/icon/", PromoServer::icon);
        server.start();
        System.out.println("promo server on http://127.0.0.1:" + port + "/promo");
    }

    private static void promo(HttpExchange exchange, List<String[]> entries) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String packageName = null;
        for (String pair : form.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals("package")) {
                packageName = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        if (!"POST".equals(exchange.getRequestMethod()) || packageName == null || packageName.isEmpty()) {
            send(exchange, 400, "text/plain", "POST the form fields package and code".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icon/";
        StringBuilder json = new StringBuilder("{\"data\":[");
        String[] kinds = {"applist", "small_ad", "medium_ad"};
        for (int k = 0; k < kinds.length; k++) {
            json.append(k == 0 ? "" : ",").append("{\"").append(kinds[k]).append("\":[");
            boolean first = true;
            for (String[] entry : entries) {
                if (!entry[0].equals(kinds[k].equals("applist") ? "app" : kinds[k])) {
                    continue;
                }
                String icon = iconBase + entry[5] + ".png";
                json.append(first ? "" : ",").append('{');
                if (k == 0) {
                    field(json, "app_name", entry[1]).append(',');
                    field(json, "app_icon", icon).append(',');
                    field(json, "app_package", entry[2]).append(',');
                    field(json, "app_description", entry[3]);
                } else {
                    field(json, "title", entry[1]).append(',');
                    field(json, "icon", icon).append(',');
                    field(json, "description", entry[3]).append(',');
                    field(json, "app_package", entry[2]).append(',');
                    field(json, "button", entry[4]);
                    if (k == 2) {
                        field(json.append(','), "banner", icon);
                    }
                }
                json.append('}');
                first = false;
            }
            json.append("]}");
        }
        json.append("]}");
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static StringBuilder field(StringBuilder json, String name, String value) {
        return json.append('"').append(name).append("\":\"")
                .append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
    }

    private static void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icon/".length()).replace(".png", "");
        Color colour;
        try {
            colour = new Color(Integer.parseInt(name, 16));
        } catch (NumberFormatException e) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(colour);
        graphics.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
