/*
 * Any request that is neither a GET for an existing icon nor a POST to / whose form has a
 * non-blank packagename after URL decoding gets status 404 with the body not found, which
 * Activity_Exit then holds as its response.
 */
package applist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the app-list server that Activity_Exit posts to, which cannot be had. It listens on
 * loopback. A form POST to / with "packagename" is answered with the list in apps.json beside this file,
 * {"data":[{"AppName":..,"PkgName":..,"AppIcon":..},..]}, whose icon addresses point at this server;
 * GET /icons/<name>.png serves those icons.
 *
 * Run: mvn -q compile exec:java -Dexec.mainClass=applist.AppListServer
 */
public final class AppListServer {
	private final HttpServer server;

	public AppListServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The address to post to, such as http://127.0.0.1:8080 */
	public String url() {
		InetSocketAddress address = server.getAddress();
		return "http://" + address.getHostString() + ":" + address.getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (exchange.getRequestMethod().equals("GET") && path.startsWith("/icons/")) {
			byte[] icon = read(path.substring(1));
			if (icon != null) {
				send(exchange, 200, "image/png", icon);
				return;
			}
		} else if (exchange.getRequestMethod().equals("POST") && path.equals("/") && hasPackageName(read(exchange.getRequestBody()))) {
			String list = new String(read("apps.json"), StandardCharsets.UTF_8).replace("{base}", url());
			send(exchange, 200, "application/json", list.getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
	}

	private static boolean hasPackageName(byte[] form) {
		for (String pair : new String(form, StandardCharsets.UTF_8).split("&")) {
			String[] field = pair.split("=", 2);
			if (field.length == 2 && field[0].equals("packagename")
					&& !URLDecoder.decode(field[1], StandardCharsets.UTF_8).trim().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	private static byte[] read(String resource) throws IOException {
		InputStream in = AppListServer.class.getResourceAsStream(resource);
		return in == null ? null : read(in);
	}

	private static byte[] read(InputStream in) throws IOException {
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			stream.transferTo(out);
			return out.toByteArray();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		AppListServer server = new AppListServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("App-list server at " + server.url() + " (set Activity_Exit.url to it)");
	}
}
