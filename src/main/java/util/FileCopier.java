package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File operations on plain paths: copy, move, delete, names and folder listings.
 */
public class FileCopier {

    /**
     * Copies src to dest, creating dest's folder; false if src cannot be read or dest written.
     */
    public static boolean copy(String src, String dest) {
        File out = new File(dest);
        File parent = out.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Moves src to dest, by rename when possible, else by copy and delete.
     */
    public static boolean moveFile(String src, String dest) {
        File out = new File(dest);
        File parent = out.getParentFile();
        if (parent != null) parent.mkdirs();
        if (new File(src).renameTo(out)) return true;
        return copy(src, dest) && delete(src);
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }

    public static boolean deleteFile(String path) {
        return delete(path);
    }

    /**
     * Last path segment, extension included: "/a/b/c.jpg" gives "c.jpg".
     */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * Extension with its dot, such as ".jpg", or "" when the name has none.
     */
    public static String getFileSuffix(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * The files (not folders) directly inside dir, newest first; empty if dir does not exist.
     */
    public static List<File> listFilesInDir(String dir) {
        File[] files = new File(dir).listFiles(File::isFile);
        List<File> list = new ArrayList<>();
        if (files != null) list.addAll(Arrays.asList(files));
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }
}
