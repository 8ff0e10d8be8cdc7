// Stand-in for the app's own analysis server (BuildConfig.API_URL, what ApisDataSource calls): a
// small HTTP server on 127.0.0.1 that computes every answer from the request. The AI analysis reads
// the images (file: URLs, as the storage stand-in gives them) and sorts their pixels into healthy
// green, white powder and yellow-brown spots, then names the disease from its own table of plants;
// a plant not in the table is not supported. NDVI, NDWI and weather are functions of the
// coordinates, a farm's area is its polygon's (hectares), and index images are drawn on request.
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class ApiServer {
    /** Per plant (English name, lower case): the disease's English name for green, white and brown leaves. */
    private static final Map<String, String[]> DISEASES = new HashMap<>();

    static {
        DISEASES.put("tomato", new String[]{"Healthy", "Powdery Mildew", "Early Blight"});
        DISEASES.put("cucumber", new String[]{"Healthy", "Powdery Mildew", "Downy Mildew"});
    }

    private final HttpServer server;

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start() throws IOException {
        return new ApiServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, Double> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/index.png")) {
                send(exchange, 200, "image/png", indexImage(exchange.getRequestURI().getRawQuery().contains("type=ndwi"),
                        query.get("lat"), query.get("lng")));
                return;
            }
            JSONObject answer = new JSONObject();
            if (path.equals("/analysis")) {
                answer = analyse(new JSONObject(body(exchange)));
            } else if (path.equals("/farms")) {
                answer = farm(new JSONObject(body(exchange)).getJSONArray("coordinates"));
            } else if (path.equals("/ndvi") || path.equals("/ndwi")) {
                boolean water = path.equals("/ndwi");
                double lat = query.get("lat"), lng = query.get("lng");
                answer.put("meanValue", round(water ? ndwi(lat, lng) : ndvi(lat, lng)));
                answer.put(water ? "NDWIImgUrl" : "NDVIImgUrl", imageUrl(water, lat, lng));
            } else if (path.equals("/weather")) {
                double lat = query.get("lat"), lng = query.get("lng");
                double temp = round(34 - 0.4 * Math.abs(lat) + 3 * Math.sin(Math.toRadians(lng * 7)));
                int humidity = (int) Math.round(55 + 35 * Math.cos(Math.toRadians(lat * 11 + lng * 5)));
                answer.put("temp", temp);
                answer.put("humidity", humidity);
                answer.put("desc", humidity > 75 ? "Rainy" : humidity > 55 ? "Cloudy" : temp > 30 ? "Hot and sunny" : "Clear");
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 400, "application/json",
                    ("{\"error\": " + JSONObject.quote(String.valueOf(e.getMessage())) + "}").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Counts the images' green, white and yellow-brown pixels. Few spots (under 15%) is healthy;
     * otherwise the larger symptom names the disease. Accuracy (0-10) is the winner's share.
     */
    private static JSONObject analyse(JSONObject request) throws Exception {
        String[] diseases = DISEASES.get(request.getString("plant").trim().toLowerCase(Locale.ROOT));
        JSONObject answer = new JSONObject();
        if (diseases == null)
            return answer.put("disease", "not supported").put("accuracy", 0).put("isSupported", false);
        long[] counts = new long[3];
        JSONArray images = request.getJSONArray("images");
        for (int i = 0; i < images.length(); i++) {
            if (images.getString(i).isEmpty()) continue;
            BufferedImage image = ImageIO.read(new URL(images.getString(i)));
            if (image == null) throw new IOException("Not an image: " + images.getString(i));
            for (int y = 0; y < image.getHeight(); y++)
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
                    if (r > 190 && g > 190 && b > 190) counts[1]++;
                    else if (g > r * 1.1 && g > b * 1.1) counts[0]++;
                    else if (r > b * 1.3 && g > b && r * 1.25 >= g) counts[2]++;
                }
        }
        long spots = counts[1] + counts[2], total = counts[0] + spots;
        if (total == 0) throw new IOException("No leaf in the images");
        int winner = spots * 100 < total * 15 ? 0 : counts[1] > counts[2] ? 1 : 2;
        double share = winner == 0 ? (double) counts[0] / total : (double) counts[winner] / spots;
        return answer.put("disease", diseases[winner]).put("accuracy", round(10 * share)).put("isSupported", true);
    }

    /**
     * The polygon's area on a local flat projection (shoelace formula) and the NDVI at its centre.
     */
    private JSONObject farm(JSONArray points) throws Exception {
        int n = points.length();
        if (n < 3) throw new IOException("A farm needs at least 3 points");
        double lat0 = 0, lng0 = 0;
        for (int i = 0; i < n; i++) {
            lat0 += points.getJSONObject(i).getDouble("latitude") / n;
            lng0 += points.getJSONObject(i).getDouble("longitude") / n;
        }
        double metresPerDegree = 111320, twiceArea = 0;
        for (int i = 0; i < n; i++) {
            JSONObject a = points.getJSONObject(i), b = points.getJSONObject((i + 1) % n);
            double ax = (a.getDouble("longitude") - lng0) * metresPerDegree * Math.cos(Math.toRadians(lat0));
            double ay = (a.getDouble("latitude") - lat0) * metresPerDegree;
            double bx = (b.getDouble("longitude") - lng0) * metresPerDegree * Math.cos(Math.toRadians(lat0));
            double by = (b.getDouble("latitude") - lat0) * metresPerDegree;
            twiceArea += ax * by - bx * ay;
        }
        return new JSONObject()
                .put("area", String.valueOf(round(Math.abs(twiceArea) / 2 / 10000)))
                .put("ndvi_mean_value", String.valueOf(round(ndvi(lat0, lng0))))
                .put("ndvi_image_url", imageUrl(false, lat0, lng0));
    }

    private static double ndvi(double lat, double lng) {
        return 0.45 + 0.35 * Math.sin(Math.toRadians(lat * 40)) * Math.cos(Math.toRadians(lng * 40));
    }

    private static double ndwi(double lat, double lng) {
        return ndvi(lat, lng) - 0.35 + 0.1 * Math.cos(Math.toRadians(lng * 40));
    }

    private String imageUrl(boolean water, double lat, double lng) {
        return url() + "/index.png?type=" + (water ? "ndwi" : "ndvi") + "&lat=" + lat + "&lng=" + lng;
    }

    /**
     * 64x64 pixels around the point (about 1 km), red for low index values, green for high, blue
     * for water.
     */
    private static byte[] indexImage(boolean water, double lat, double lng) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++) {
                double value = water ? ndwi(lat + (32 - y) * 1e-4, lng + (x - 32) * 1e-4) : ndvi(lat + (32 - y) * 1e-4, lng + (x - 32) * 1e-4);
                int level = (int) Math.max(0, Math.min(255, (value + 0.2) / 1.2 * 255));
                image.setRGB(x, y, water ? (40 << 16) | ((255 - level) / 2 << 8) | level : ((255 - level) << 16) | (level << 8) | 40);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, Double> query(String rawQuery) {
        Map<String, Double> values = new HashMap<>();
        if (rawQuery != null)
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[1].matches("-?[0-9.Ee-]+")) values.put(parts[0], Double.parseDouble(parts[1]));
            }
        return values;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
