/*
 * Stand-in for the maker's 7z extraction library (cn.obbenix.axzo7z, not served): the progress
 * callback of one extraction.
 */
package cn.obbenix.axzo7z;

public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onSucceed();

    void onError(int errorCode, String message);
}
