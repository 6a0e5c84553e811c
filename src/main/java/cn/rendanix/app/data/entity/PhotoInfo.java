/*
 * Plain data holder: two public ints and a public url string.
 */
package cn.rendanix.app.data.entity;

public class PhotoInfo {
    public int w;
    public int h;
    public String url;
}
