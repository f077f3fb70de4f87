// Stands in for Matisse's Filter (com.zhihu.matisse, see Matisse): a rule of its own gallery on
// which files may be picked. The system picker that stands in for that gallery does not ask it.
package com.zhihu.matisse.filter;

public abstract class Filter {
}
