/*
 * A mutable holder for one listed app's id, name, logo, link and package, filled through setters.
 */
package com.fennolor.ipllivecricket;

/**
 * One app of the more-apps list.
 */
public class MoreApp {

    /**
     * id and packages can be set but have no getter, so only name, logo and link can be read back.
     */
    private String id;
    private String name;
    private String logo;
    private String link;
    private String packages;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }
}
