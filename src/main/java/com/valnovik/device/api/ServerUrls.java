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
        return baseUrl;
    }
}
