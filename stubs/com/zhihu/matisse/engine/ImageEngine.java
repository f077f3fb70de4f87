// Stands in for Matisse's ImageEngine (com.zhihu.matisse, see Matisse): how its own gallery would
// load thumbnails. The system picker that stands in for that gallery draws its own.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
