/*
 * Stand-in for the app's server (http://service.example/ and http://img.example/ in the code): a
 * small HTTP server on loopback that keeps photo and print orders in memory and answers each
 * endpoint the app calls from them, with generated images for every other GET. Tests and the
 * start run it; the system property AppConstants.SERVER_PROPERTY points the app at it.
 */
package stubserver;

import com.cymezo.ErcunIDPhoto.config.AppConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Runs an HTTP server on a free loopback port. The first start creates the only instance and sets
 * the system property to its base URL. handle matches each path against ROUTE; a path that does
 * not match gets a solid 120x160 image, PNG when the path ends in .png and JPEG otherwise. While
 * down, every matched path is answered 503. Otherwise the route name picks an answer built from
 * the two synchronized order maps, which persist across requests: a null answer is sent as 404
 * with a JSON message, and anything else is sent as 200 with Gson's JSON. reset empties the maps
 * but keeps printCount, so print order ids keep growing across tests: for photo order A7, the
 * first print order is "print1A7" and the next is "print2A7". placePrintOrder adds an unpaid print
 * order (state 2) only when the photo order's order_state is the Integer 1, which
 * payment_confirm_ercun sets; two prints give fee "19.80".
 */
public class StubServer {

    private static final Pattern ROUTE = Pattern.compile("/(api/(?:V3/)?[a-z_]+)(?:/([^/?]+))?");
    private static StubServer running;

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** Photo orders by order_id and print orders by order_id_print, as the app reads them. */
    public final Map<String, Map<String, Object>> photoOrders = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>());
    public final Map<String, Map<String, Object>> printOrders = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>());
    public volatile String phoneNumber = "4008001234";
    /** While true every API call is answered 503, as a server that is down. */
    public volatile boolean down;
    private int printCount;

    /** Starts the server once and points the app at it; later calls return the same server. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
            System.setProperty(AppConstants.SERVER_PROPERTY, "http://127.0.0.1:" + running.server.getAddress().getPort() + "/");
        }
        return running;
    }

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void reset() {
        photoOrders.clear();
        printOrders.clear();
        phoneNumber = "4008001234";
        down = false;
    }

    /** A photo order; state 1 is paid, 2 unpaid. The caller may change any field afterwards. */
    public Map<String, Object> addPhotoOrder(String orderId, int state) {
        Map<String, Object> order = new HashMap<>();
        order.put("order_id", orderId);
        order.put("spec_id", 2);
        order.put("spec_name", "二寸证件照");
        order.put("serial_number", "SN" + orderId);
        order.put("fee", "12.50");
        order.put("url", "photos/" + orderId + ".jpg");
        order.put("composingUrl", "composing/" + orderId + ".jpg");
        order.put("back_number", 0);
        order.put("is_print", 1);
        order.put("order_state", state);
        order.put("create_time", "1700000000");
        photoOrders.put(orderId, order);
        return order;
    }

    /** A print order of a photo order; state 2 is unpaid, 3 shipped, 4 waiting to ship. */
    public Map<String, Object> addPrintOrder(String orderIdPrint, String orderId, int state, int printNumber) {
        Map<String, Object> order = new HashMap<>();
        order.put("order_id_print", orderIdPrint);
        order.put("order_id", orderId);
        order.put("spec_name", "二寸证件照");
        order.put("serial_number", "P" + orderIdPrint);
        order.put("fee", String.format(Locale.ROOT, "%.2f", 9.9 * printNumber));
        order.put("printNumber", String.valueOf(printNumber));
        order.put("print_number", String.valueOf(printNumber));
        order.put("composingUrl", "composing/" + orderId + ".jpg");
        order.put("back_number", 0);
        order.put("is_print", 1);
        order.put("order_state", state);
        order.put("create_time", "1700000000");
        order.put("consignee_name", "张三");
        order.put("consignee_phone", "13800000000");
        order.put("consignee_addr", "北京市海淀区中关村大街1号");
        order.put("delivery_state", state == 3 ? "已发货" : state == 4 ? "待发货" : "待付款");
        order.put("delivery_company", state == 3 ? "顺丰速运" : "");
        order.put("delivery_number", state == 3 ? "SF1000000001" : "");
        printOrders.put(orderIdPrint, order);
        return order;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher route = ROUTE.matcher(path);
        if (!route.matches()) {
            image(exchange, path);
            return;
        }
        if (down) {
            send(exchange, 503, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String id = route.group(2);
        Object answer;
        switch (route.group(1)) {
            case "api/V3/my_photo":
                answer = list(photoOrders, exchange);
                break;
            case "api/V3/my_photo_print":
                answer = list(printOrders, exchange);
                break;
            case "api/V3/cancel_payment":
                answer = photoOrders.remove(id) != null || printOrders.remove(id) != null ? new HashMap<>() : null;
                break;
            case "api/get_final_pic":
                answer = paid(photoOrders.get(id)) ? Collections.singletonMap("url", photoOrders.get(id).get("url")) : null;
                break;
            case "api/V3/aliPayment_ercun":
            case "api/V3/alipay_countinue_ercun":
                answer = payOrder(photoOrders.get(id));
                break;
            case "api/V3/alipay_print_ercun":
                answer = payOrder(printOrders.get(id));
                break;
            case "api/V3/payment_confirm_ercun":
                answer = photoOrders.get(id);
                if (answer != null) {
                    photoOrders.get(id).put("order_state", 1);
                }
                break;
            case "api/print_photo":
                answer = placePrintOrder(body(exchange));
                break;
            case "api/V3/get_phonenumber":
                answer = Collections.singletonMap("phone_number", phoneNumber);
                break;
            case "api/V3/get_print_info":
                answer = printOrders.get(id);
                break;
            default:
                answer = null;
        }
        if (answer == null) {
            send(exchange, 404, "application/json", "{\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Orders for the ids in the body's "order_ids", newest first as sent; unknown ids are left out. */
    private Map<String, Object> list(Map<String, Map<String, Object>> orders, HttpExchange exchange) throws IOException {
        List<Object> found = new ArrayList<>();
        body(exchange).getAsJsonArray("order_ids").forEach(id -> {
            if (orders.containsKey(id.getAsString())) {
                found.add(orders.get(id.getAsString()));
            }
        });
        return Collections.singletonMap("data", found);
    }

    private static boolean paid(Map<String, Object> order) {
        return order != null && Integer.valueOf(1).equals(order.get("order_state"));
    }

    private static Map<String, Object> payOrder(Map<String, Object> order) {
        if (order == null) {
            return null;
        }
        String id = order.containsKey("order_id_print") ? "order_id_print" : "order_id";
        return Collections.singletonMap("order_info", "out_trade_no=" + order.get(id) + "&total_amount=" + order.get("fee"));
    }

    private Map<String, Object> placePrintOrder(JsonObject request) {
        String orderId = request.get("order_id").getAsString();
        if (!paid(photoOrders.get(orderId))) {
            return null;
        }
        Map<String, Object> order = addPrintOrder("print" + (++printCount) + orderId, orderId, 2, request.get("print_number").getAsInt());
        Map<String, Object> answer = new HashMap<>();
        answer.put("order_id_print", order.get("order_id_print"));
        answer.put("serial_number", order.get("serial_number"));
        answer.put("fee", order.get("fee"));
        return answer;
    }

    private JsonObject body(HttpExchange exchange) {
        return gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** A solid picture whose colour follows the path, as a JPEG or PNG by the path's ending. */
    private static void image(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        String format = path.endsWith(".png") ? "png" : "jpg";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, format, bytes);
        send(exchange, 200, "image/" + (format.equals("png") ? "png" : "jpeg"), bytes.toByteArray());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
