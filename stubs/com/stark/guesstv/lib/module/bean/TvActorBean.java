// Stand-in for the guess game library's level: a series or an actor to name from a picture.
package com.stark.guesstv.lib.module.bean;

public class TvActorBean {
    /**
     * Level number, 1 for the first level.
     */
    public int id;
    public String name;
    /**
     * File name of the picture in the game's assets.
     */
    public String imgName;
}
