package com.alretra.yidao.api;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 配置
 */
public class CustomGlideModule extends AppGlideModule {
}
