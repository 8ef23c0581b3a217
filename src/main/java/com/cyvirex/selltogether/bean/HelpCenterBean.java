/*
 * Models a help-center payload: a begin and end time as Strings, a flat list of hot-problem news
 * items, and a list of problem groups. Each group holds its own news items and a channel info
 * carrying a name. NewsListBean is the item type for both the top-level list and every group's
 * list. The only mutable state is each group's selection flag.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class HelpCenterBean {
    private String CSBeginTime;
    private String CSEndTime;
    private List<NewsListBean> NewsList_HotProblem;
    private List<ProblemGroupListBean> ProblemGroupList;

    public String getCSBeginTime() {
        return CSBeginTime;
    }

    public String getCSEndTime() {
        return CSEndTime;
    }

    public List<NewsListBean> getNewsList_HotProblem() {
        return NewsList_HotProblem;
    }

    public List<ProblemGroupListBean> getProblemGroupList() {
        return ProblemGroupList;
    }

    public static class NewsListBean {
        private String Title;
        private int NewsId;

        public String getTitle() {
            return Title;
        }

        public int getNewsId() {
            return NewsId;
        }
    }

    public static class ProblemGroupListBean {
        /**
         * Only field here with a setter; no constructor assigns it, so it starts false and no
         * group begins selected.
         */
        private boolean isSelect;
        private List<NewsListBean> NewsList;
        private NewsChannelInfoBean NewsChannelInfo;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<NewsListBean> getNewsList() {
            return NewsList;
        }

        public NewsChannelInfoBean getNewsChannelInfo() {
            return NewsChannelInfo;
        }
    }

    public static class NewsChannelInfoBean {
        private String Name;

        public String getName() {
            return Name;
        }
    }
}
