/*
 * Turns received bytes into a string in a chosen charset and passes it to subclasses through
 * onDecoded. An unsupported charset name is sent to report instead of being thrown.
 */
package app.request;

import java.io.UnsupportedEncodingException;

public abstract class CharsetStringCallback extends ErrorReporter {
    public String charset;

    /**
     * 使用UTF-8字符集
     */
    public CharsetStringCallback() {
        this("utf-8");
    }

    /**
     * 使用指定的字符集名称
     */
    public CharsetStringCallback(String charsetName) {
        charset = charsetName;
    }

    /**
     * 收到字节数据时调用，按字符集转换为字符串
     * @param downloaded 收到的字节数据
     */
    @Override
    public void onReceive(byte[] downloaded) {
        try {
            // The public charset field is read on each call, so changing it affects later decodes.
            // onDecoded is skipped when decoding fails.
            onDecoded(new String(downloaded, charset));
        } catch (UnsupportedEncodingException e) {
            report(e.toString(), e.getClass().getSimpleName());
        }
    }

    /***
     * 当字节数据转换为字符串时调用
     * @param text
     */
    public abstract void onDecoded(String text);

}
