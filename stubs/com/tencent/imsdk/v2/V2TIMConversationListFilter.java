// Stand-in for Tencent IM SDK: V2TIMConversationListFilter (which conversations a list request returns).
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int count = 100;
    private int conversationType = 0;
    private long nextSeq = 0;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** 0 means every type; otherwise V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public void setNextSeq(long nextSeq) {
        this.nextSeq = nextSeq;
    }
}
