/*
 * Holds one card or paper as a drawable resource id, a title and a link, all set in the
 * constructor and only read afterwards. Because image is a resource id, a copy saved by one build
 * can name a different drawable in the next.
 */
package com.torredex.dailynewspaper.Model;

/**
 * One home card or one paper: its image, its title and the link it opens. Gson stores lists of
 * it, so it keeps plain fields.
 */
public class NewsModel {

    private int image;
    private String title;
    private String link;

    public NewsModel(int image, String title, String link) {
        this.image = image;
        this.title = title;
        this.link = link;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
