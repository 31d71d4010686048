// Stand-in for the guess game library's data: the levels and pictures in the app's assets (guess/).
package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GtDataProvider {

    private static final String DIR = "guess/";

    // The shape of guess/data.json.
    private static class Data {
        List<TvActorBean> tv;
        List<TvActorBean> actor;
    }

    private static Data load() {
        return new Gson().fromJson(ResourceUtils.readAssets2String(DIR + "data.json"), Data.class);
    }

    public static List<TvActorBean> getTvData() {
        return load().tv;
    }

    public static List<TvActorBean> getActorData() {
        return load().actor;
    }

    /**
     * @return the level's picture, or null when it can't be read
     */
    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open(DIR + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
