/*
 * Keeps up to ten recent search words in MMKV under search_history as one comma-joined string,
 * newest first and without repeats. A word that contains a comma is split into several entries
 * when read back.
 */
package com.norteren.jike.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtil {

    /**
     * 保存搜索历史数据
     *
     * @param key 搜索关键词
     */
    public static void savaSearchWord(String key) {
        String search_history = SpUtils.getInstance().decodeString("search_history");
        //原纪录不为空
        if (search_history != null) {
            //截取出原有数据
            String[] history = search_history.split(",");
            //list新的数据和原数据的集合
            List<String> list = new ArrayList<String>(Arrays.asList(history));
            // With nothing stored, decodeString yields "" and split gives [""], so this branch
            // still runs: saving "a" writes "a,," and the trailing empty parts vanish on the next
            // split.
            if (list.size() > 0) {
                //循环遍历
                for (int i = 0; i < list.size(); i++) {
                    //原数据如果有
                    //删除老数据
                    if (key.equals(list.get(i))) {
                        list.remove(i);
                        // Only the first match is removed, so the word appears once after being
                        // moved to the front; since at most one item is then added, dropping one
                        // tail item below keeps the cap, e.g. eleven back to ten.
                        break;
                    }
                }
                //把新搜索内容加入集合
                list.add(0, key);
                //控制集合大小
                if (list.size() > 10) {
                    //移除最后一条数据
                    list.remove(list.size() - 1);
                }
                //将这个内容转换为字符串
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i) + ",");
                }
                SpUtils.getInstance().encode("search_history", sb.toString());
            } else {
                //原纪录为空
                SpUtils.getInstance().encode("search_history", key);
            }
        } else {
            //原纪录为空
            SpUtils.getInstance().encode("search_history", key);
        }
        Log.e("search_history", "搜索历史记录:" + SpUtils.getInstance().decodeString("search_history"));
    }

    /**
     * 获取搜索历史列表
     *
     */
    public static List<String> getSearchHistory() {
        String search_history = SpUtils.getInstance().decodeString("search_history");
        if (search_history != null) {
            String[] history = search_history.split(",");
            List<String> list = new ArrayList<String>(Arrays.asList(history));
            // A stored empty string splits to one empty entry, which is cleared so the caller gets
            // an empty list.
            if(list.size()==1&&list.get(0).equals("")){
                list.clear();
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }
}
