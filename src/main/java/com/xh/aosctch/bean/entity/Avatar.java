/*
 * Pairs an int key with an int local_res_path. key is set only by the constructor and has no
 * setter, while local_res_path can be replaced through a setter that returns this; toString prints
 * both values.
 */
package com.xh.aosctch.bean.entity;

public class Avatar {
    public Avatar(int key, int local_res_path) {
        this.key = key;
        this.local_res_path = local_res_path;
    }

    @Override
    public String toString() {
        return "Avatar{" +
                "key=" + key +
                ", local_res_path=" + local_res_path +
                '}';
    }

    public int getLocal_res_path() {
        return local_res_path;
    }

    public Avatar setLocal_res_path(int local_res_path) {
        this.local_res_path = local_res_path;
        return this;
    }

    private int key;
    private int local_res_path;

    public int getKey() {
        return key;
    }
}
