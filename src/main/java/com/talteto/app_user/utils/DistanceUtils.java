/*
 * Computes the great-circle distance in kilometres between two longitude and latitude points,
 * treating the Earth as a sphere.
 */
package com.talteto.app_user.utils;

public class DistanceUtils {

    //地球半径
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 计算两点之间的距离，单位公里
     */
    public static double getDistance(double longitude, double latitud, double longitude2, double latitud2) {

        double Lat1 = Math.toRadians(latitud);
        double Lat2 = Math.toRadians(latitud2);
        double Lon1 = Math.toRadians(longitude);
        double Lon2 = Math.toRadians(longitude2);
        // Haversine form, 2R·asin(sqrt(sin²(Δlat/2) + cos·cos·sin²(Δlon/2))); each point is passed
        // longitude first, then latitude, in degrees.
        double distance = 2 * EARTH_RADIUS * Math.asin(
                Math.sqrt(
                        Math.pow(Math.sin((Lat1 - Lat2) / 2), 2) +
                                Math.cos(Lat1) * Math.cos(Lat2) *
                                        Math.pow(Math.sin((Lon1 - Lon2) / 2), 2))
        );

        return distance;
    }


    /**
     * Sample run for two nearby points that prints the distance in kilometres.
     */
    public static void main(String[] args) {
        double distance = getDistance(116.308479, 39.983171, 116.353454, 39.996059);
        System.out.println(distance);
    }
}
