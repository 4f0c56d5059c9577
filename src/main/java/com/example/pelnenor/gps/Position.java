/*
 * Mutable holder for one GPS point, with latitude, longitude, the Jmeno and Info strings and a
 * long Id, each read and written through its own getter and setter.
 */
package com.example.pelnenor.gps;

public class Position {
    private double Latitude;
    private double Longtitude;
    private String Jmeno;
    private long Id;

    private String Info;

    public void setLatitude(double Ltd){
        Latitude = Ltd;
    }

    public double getLatitude(){
        return Latitude;
    }

    /**
     * The boxed Double is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setLongtitude(Double ltd2){
        Longtitude = ltd2;
    }

    public double getLongtitude(){
        return Longtitude;
    }

    public void setJmeno(String jmeno){
        Jmeno=jmeno;
    }

    public String getJmeno(){
        return Jmeno;
    }

    public void setId(long id){
        Id = id;
    }

    public long getId(){
        return Id;
    }
    public void setInfo(String info){
        Info = info;
    }

    public String getInfo(){
        return Info;
    }

    /**
     * Sets latitude from x, longitude from y and Info in one call and returns this for chaining,
     * leaving Jmeno and Id unchanged.
     */
    public Position setPosition(Double x, Double y, String Info){
        this.setLatitude(x);
        this.setLongtitude(y);
        this.setInfo(Info);
        return this;
    }
}
