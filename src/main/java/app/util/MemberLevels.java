/*
 * Translates member-level keys three ways, with no state: to the key one rank lower, to a
 * localized display name from string resources, and to a rank code from 0 to 6.
 */
package app.util;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;

public class MemberLevels {

    /**
     * Returns the key whose rank code is one less than the given key's, so the key coded 2 yields
     * the key coded 1. The lowest key and unknown keys yield an empty string, and a null key
     * throws NullPointerException from the string switch.
     */
    public static String getNextMemberLevel(String key) {
        switch (key) {
            case "白银会员":
                return "普通会员";
            case "黄金会员":
                return "白银会员";
            case "铂金会员":
                return "黄金会员";
            case "钻石会员":
                return "铂金会员";
            case "金钻会员":
                return "钻石会员";
            case "黑钻会员":
                return "金钻会员";
            default:
                return "";
        }
    }

    /**
     * The null check has to come before the switch because switching on a null string throws;
     * unknown keys also give an empty string.
     */
    public static String getMemberLevelName(String key) {
        if (key == null) {
            return "";
        }
        switch (key) {
            case "普通会员":
                return MyApplication.app.getString(R.string.member_level1);
            case "白银会员":
                return MyApplication.app.getString(R.string.member_level2);
            case "黄金会员":
                return MyApplication.app.getString(R.string.member_level3);
            case "铂金会员":
                return MyApplication.app.getString(R.string.member_level4);
            case "钻石会员":
                return MyApplication.app.getString(R.string.member_level5);
            case "金钻会员":
                return MyApplication.app.getString(R.string.member_level6);
            case "黑钻会员":
                return MyApplication.app.getString(R.string.member_level7);
            default:
                return "";
        }
    }

    /**
     * Unknown keys fall through with id still 0, the same code as the lowest rank. A null key
     * throws here because there is no guard.
     */
    public static int getMemberLevelCode(String key) {
        int id = 0;
        switch (key) {
            case "普通会员":
                id = 0;
                break;
            case "白银会员":
                id = 1;
                break;
            case "黄金会员":
                id = 2;
                break;
            case "铂金会员":
                id = 3;
                break;
            case "钻石会员":
                id = 4;
                break;
            case "金钻会员":
                id = 5;
                break;
            case "黑钻会员":
                id = 6;
                break;
        }
        return id;
    }

}
