// Stand-in for the ad server (the real one is not here). It serves the ads of a JSON file in order,
// then code 8007; answers tag/check from the file's "tags"; takes every other request (reports,
// claims, page config, retry install) with code 200 and the data that the file's "answers" give for
// that path, or {}; and prints each request it gets. File shape: see examples/ads.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServerStandIn {
  public static final int DEFAULT_PORT = 18765;

  private final HttpServer server;
  private final Deque<JsonElement> ads = new ArrayDeque<>();
  private final JsonArray tags;
  private final JsonObject answers;
  /** Each request received, as "path body". */
  public final List<String> requests = new CopyOnWriteArrayList<>();

  public AdServerStandIn(File adsFile, int port) throws IOException {
    JsonObject file = new JsonParser().parse(new String(Files.readAllBytes(adsFile.toPath()),
        StandardCharsets.UTF_8)).getAsJsonObject();
    file.getAsJsonArray("ads").forEach(ads::add);
    tags = file.has("tags") ? file.getAsJsonArray("tags") : new JsonArray();
    answers = file.has("answers") ? file.getAsJsonObject("answers") : new JsonObject();
    server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    requests.add(path + " " + body);
    System.out.println("[ad server] " + path + " " + body);

    JsonObject answer = new JsonObject();
    answer.addProperty("code", 200);
    answer.addProperty("msg", "ok");
    if (path.equals("/ad/detail")) {
      JsonElement ad;
      synchronized (ads) {
        ad = ads.poll();
      }
      if (ad == null) {
        answer.addProperty("code", 8007);
        answer.addProperty("msg", "no ad left");
      } else {
        answer.add("data", ad);
      }
    } else if (path.equals("/tag/check")) {
      JsonElement tagId = new JsonParser().parse(body).getAsJsonObject().get("tagId");
      answer.addProperty("data", tagId != null && tags.contains(tagId));
    } else {
      answer.add("data", answers.has(path) ? answers.get(path) : new JsonObject());
    }
    byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Starts the stand-in by itself: args are the ads file and, optionally, the port. */
  public static void main(String[] args) throws IOException {
    int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
    new AdServerStandIn(new File(args[0]), port);
    System.out.println("[ad server] listening on http://localhost:" + port + "/ with " + args[0]);
  }
}
