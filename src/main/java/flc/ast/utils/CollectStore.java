package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The collected resources, stored as the JSON of a List<StkResBean> under "key_collect_list".
 */
public class CollectStore {

    public static final SPUtils spUtils = SPUtils.getInstance();

    /**
     * @return the stored list, or null when nothing is stored
     */
    public static List<StkResBean> getCollectList() {
        return GsonUtils.fromJson(spUtils.getString("key_collect_list"), new TypeToken<List<StkResBean>>() {
        }.getType());
    }
}
