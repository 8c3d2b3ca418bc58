/*
 * Saves Java-serialized objects to files and reads them back. getSerializableFile makes sure a
 * file exists before its path is used. readObject needs a file that writeObject has filled: an
 * empty file makes the ObjectInputStream constructor throw EOFException.
 */
package com.fenrelia.Tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象序列化到文件
 */
public class SerializableUtils {

    public static File getSerializableFile(String dir, String name) throws IOException {
        File file = new File(dir, name);
        if (!file.exists()) file.createNewFile();
        return file;
    }

    /**
     * ClassNotFoundException is wrapped in IOException, so callers handle one exception type, and
     * the finally block closes the stream either way.
     */
    public static Object readObject(File file) throws IOException {
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
        try {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
    }

    /**
     * FileOutputStream overwrites any existing file at path, so each call replaces the previous
     * object.
     */
    public static void writeObject(Object object, String path) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
        out.writeObject(object);
        out.close();
    }
}
