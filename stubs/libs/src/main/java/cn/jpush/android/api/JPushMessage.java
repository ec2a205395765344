// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: alias and tags are kept
// on the device, and getAllTags answers through the app's JPushMessageReceiver, as the push service would.
package cn.jpush.android.api;

import java.util.Set;

/** The result of an alias or tag operation. */
public class JPushMessage {
    private Set<String> tags;
    private String alias;
    private int sequence;
    private int errorCode;

    public Set<String> getTags() {
        return tags;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
