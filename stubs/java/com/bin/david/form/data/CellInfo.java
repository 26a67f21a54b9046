// Stand-in for the table library's cell position, handed to cell formats.
package com.bin.david.form.data;

public class CellInfo {
    public int col;
}
