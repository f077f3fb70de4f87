package com.app.lib.picker;

import com.zhihu.matisse.engine.impl.GlideEngine;

/** The picker's image engine: Matisse's Glide engine. */
public class PickerImageEngine extends GlideEngine {
}
