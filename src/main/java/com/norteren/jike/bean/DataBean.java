/*
 * Plain serializable holder for list items, built through one of three constructors that each fill
 * a different subset of the public fields, leaving every other field null or zero; static helpers
 * produce random hex color strings.
 */
package com.norteren.jike.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataBean implements Serializable {
    public Integer imageRes;
    public String imageUrl;
    public String title;
    public int viewType;
    public String cover;

    public String id;
    public String imageLevel;
    public int preType;
    public String dc;

    public DataBean(String id, String imageUrl, String imageLevel, int preType,String dc) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.imageLevel = imageLevel;
        this.preType = preType;
        this.dc = dc;
    }

    public DataBean(Integer imageRes, String title, int viewType, String cover) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
        this.cover = cover;
    }

    public DataBean(String imageUrl, String title, int viewType, String cover) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
        this.cover = cover;
    }

    /**
     * Returns a new list of size colors, each drawn independently through getRandColor; a size of
     * zero or less gives an empty list.
     */
    public static List<String> getColors(int size) {

        List<String> colors = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            colors.add(getRandColor());
        }
        return colors;
    }

    public static String getRandColor() {
        Random random = new Random();
        String R, G, B;
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads single-digit hex so every channel has two characters: nextInt(256) returning 10
        // gives "A", padded to "0A", so the result always has seven characters such as #0AFF3C.
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        return "#" + R + G + B;
    }
}
