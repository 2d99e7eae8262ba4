/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a file sent with a message.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.attachment;

public abstract class FileAttachment implements MsgAttachment {
    /** The local copy of the file, when there is one. */
    public abstract String getPath();

    public abstract String getMd5();

    /** The file name's extension, without the dot. */
    public abstract String getExtension();

    public abstract String getDisplayName();

    /** The file's name without its extension. */
    public String getFileName() {
        String name = getDisplayName();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** In bytes. */
    public abstract long getSize();
}
