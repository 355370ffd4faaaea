package com.valnovik.device.api;

public class ServerUrls {

    public static String getBaseUrl(int type) {
        String baseUrl = "";
        switch (type) {
            case 1:
                baseUrl = "https://server.example:8080/";
                break;
            case 2:
                baseUrl = "https://server.example:443/";
        }
        // -Dvalnovik.server=http://host:port points both base URLs at that server (the stand-in on this machine)
        String server = System.getProperty("valnovik.server");
        return server == null ? baseUrl : baseUrl.replaceFirst("^[^/]*//[^/]+", server);
    }
}
