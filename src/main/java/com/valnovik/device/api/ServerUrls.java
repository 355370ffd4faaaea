package com.valnovik.device.api;

public class ServerUrls {

    public static String getBaseUrl(int url) {
        String baseUrl = "";
        switch (url) {
            case 1:
                baseUrl = "http://server.example:8080/";
                break;
            case 2:
                baseUrl = "http://server.example:80/";
        }
        // -Dvalnovik.server=host:port points both base URLs at that host
        String server = System.getProperty("valnovik.server");
        return server == null ? baseUrl : baseUrl.replaceFirst("//[^/]+/", "//" + server + "/");
    }
}
