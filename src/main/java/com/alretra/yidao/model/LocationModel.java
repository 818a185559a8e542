/*
 * Groups the cities listed under one index letter. The list is stored and returned as the same
 * object, and it is null until set.
 */
package com.alretra.yidao.model;

import java.util.List;

/**
 * One letter group of the city list.
 */
public class LocationModel {

    private String letter;
    /**
     * Callers receive this same list, so a change made through one reference shows through the
     * other.
     */
    private List<CityModel> city;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<CityModel> getCity() {
        return city;
    }

    public void setCity(List<CityModel> city) {
        this.city = city;
    }
}
