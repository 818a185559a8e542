package com.alretra.yidao.api;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 配置
 */
@GlideModule
public class CustomGlideModule extends AppGlideModule {
}
