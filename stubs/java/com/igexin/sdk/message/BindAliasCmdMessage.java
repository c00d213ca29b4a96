// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry here; no push server can be had): called members only.
package com.igexin.sdk.message;

/** Result of a bind-alias command (action 10010). */
public class BindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String appid, String clientId, String pkgName, String sn, String code) {
        super(appid, clientId, pkgName, 10010);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
