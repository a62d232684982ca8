// Stand-in for the app's own server (news/list, news/detail, topic/post): java stubs/NewsServer.java
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

public class NewsServer {

	// newsId, title, componentName, detailsUrl, score, programTypeId
	static String[][] news = {{"1", "Opening", "Campus", "http://localhost:8089/news/1", "5", "1"},
			{"2", "Sports", "Campus", "http://localhost:8089/news?id=2", "", "1"}, {"3", "Power cut", "Notices", "", "", "2"}};
	static Set<String> posters = new HashSet<>();
	static int topics;
	public static HttpServer server;

	public static void main(String[] args) throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
				form.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=?", ""));
			}
			byte[] answer = answer(exchange.getRequestURI().getPath(), form).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	static String answer(String path, Map<String, String> form) {
		String channel = form.getOrDefault("programTypeId", ""), list = "";
		if (path.equals("/topic/post")) {
			return form.getOrDefault("content", "").isEmpty() ? results(101, "empty content", null) : results(100, "ok",
					"{\"topicId\":\"" + ++topics + "\",\"score\":\"" + (posters.add(form.get("cusId")) ? "10" : "") + "\"}");
		}
		for (String[] item : news) {
			String json = String.format("{\"newsId\":\"%s\",\"title\":\"%s\",\"componentName\":\"%s\",\"detailsUrl\":\"%s\","
					+ "\"score\":\"%s\",\"programTypeId\":\"%s\"}", (Object[]) item);
			if (path.equals("/news/detail") && item[0].equals(form.get("newsId"))) {
				return results(100, "ok", json);
			}
			list += channel.isEmpty() || channel.equals(item[5]) ? (list.isEmpty() ? "" : ",") + json : "";
		}
		return path.equals("/news/list") ? results(100, "ok", "[" + list + "]") : results(101, "no such news", null);
	}

	static String results(int ret, String msg, String body) {
		return "{\"results\":{\"ret\":" + ret + ",\"msg\":\"" + msg + "\",\"body\":" + body + "}}";
	}
}
