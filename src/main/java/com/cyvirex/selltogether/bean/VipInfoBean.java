/*
 * Pairs one MemberVipInfoBean, null until set, with a list of VipManageInfoBean entries.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class VipInfoBean {
    private MemberVipInfoBean MemberVipInfo;
    /**
     * Starts as an empty ArrayList, so getVipInfoList returns non-null unless setVipInfoList
     * receives null; the getter returns the live list, so adding to it changes this bean.
     */
    private List<VipManageInfoBean> VipInfoList = new ArrayList<>();

    public MemberVipInfoBean getMemberVipInfo() {
        return MemberVipInfo;
    }

    public void setMemberVipInfo(MemberVipInfoBean memberVipInfo) {
        MemberVipInfo = memberVipInfo;
    }

    public List<VipManageInfoBean> getVipInfoList() {
        return VipInfoList;
    }

    public void setVipInfoList(List<VipManageInfoBean> vipInfoList) {
        VipInfoList = vipInfoList;
    }
}
