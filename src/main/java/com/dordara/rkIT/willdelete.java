package com.dordara.rkIT;

/**
 * 标记待删除的代码
 */
public @interface willdelete {}
