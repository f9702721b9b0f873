/*
 * Gson fills the private fields by name from the JSON, so the field names, not the getters, must
 * match the server's keys. A key missing from the answer leaves its field at the default, null or
 * 0.
 */
package com.telnenia.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer to the home video list: c is 0 on success, m its message, d the page's
 * videos.
 */
public class HnHomeFoundModel {
    private int c;
    private String m;
    private List<DEntity> d;

    public int getC() {
        return c;
    }

    public String getM() {
        return m;
    }

    public List<DEntity> getD() {
        return d;
    }

    /**
     * Serializable so that a list of items can travel in an Intent extra, as the feed tests read
     * it from txlive_info_list.
     */
    public static class DEntity implements Serializable {
        private String video_url;
        private String category_name;
        private String user_avatar;
        private String cover_url;

        public String getVideo_url() {
            return video_url;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getCover_url() {
            return cover_url;
        }

        @Override
        public String toString() {
            return "DEntity{video_url='" + video_url + "', category_name='" + category_name
                    + "', user_avatar='" + user_avatar + "', cover_url='" + cover_url + "'}";
        }
    }
}
