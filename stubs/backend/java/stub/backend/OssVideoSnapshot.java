// Stand-in for Aliyun OSS's video snapshot processing (a GET of a stored video with
// "?x-oss-process=video/snapshot,t_<ms>,f_jpg,..."), which the app asks for the cover of an uploaded
// video. It cuts frames of Motion-JPEG AVI videos, whose frames are JPEG pictures.
package stub.backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** {@link #frame} answers the snapshot the process parameter asks for, or null where it can't. */
final class OssVideoSnapshot {

    private OssVideoSnapshot() {
    }

    /**
     * The JPEG frame shown at t_ milliseconds (the last frame past the end), for f_jpg at the
     * video's own size (w_0,h_0); null for another format or size, or a video that is not MJPEG AVI.
     */
    static byte[] frame(byte[] video, String process) {
        long millis = 0;
        for (String option : process.substring("video/snapshot".length()).split(",")) {
            if (option.startsWith("t_")) {
                millis = Long.parseLong(option.substring(2));
            } else if ((option.startsWith("f_") && !option.equals("f_jpg"))
                    || (option.startsWith("w_") && !option.equals("w_0")) || (option.startsWith("h_") && !option.equals("h_0"))) {
                return null;
            }
        }
        ByteBuffer avi = ByteBuffer.wrap(video).order(ByteOrder.LITTLE_ENDIAN);
        if (video.length < 12 || !fourCc(avi, 0).equals("RIFF") || !fourCc(avi, 8).equals("AVI ")) {
            return null;
        }
        List<int[]> frames = new ArrayList<>();
        long[] microsPerFrame = {0};
        walk(avi, 12, video.length, false, frames, microsPerFrame);
        if (frames.isEmpty() || microsPerFrame[0] <= 0) {
            return null;
        }
        int index = (int) Math.min(frames.size() - 1, millis * 1000 / microsPerFrame[0]);
        int[] at = frames.get(index);
        byte[] jpeg = Arrays.copyOfRange(video, at[0], at[0] + at[1]);
        return jpeg.length > 2 && (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8 ? jpeg : null;
    }

    /** RIFF chunks from start to end: the main header's frame time, and the video frames of the movi list. */
    private static void walk(ByteBuffer avi, int start, int end, boolean inMovi, List<int[]> frames, long[] microsPerFrame) {
        int at = start;
        while (at + 8 <= end) {
            String id = fourCc(avi, at);
            int size = avi.getInt(at + 4);
            if (size < 0 || at + 8 + size > end) {
                return;
            }
            if (id.equals("LIST") && size >= 4) {
                walk(avi, at + 12, at + 8 + size, fourCc(avi, at + 8).equals("movi"), frames, microsPerFrame);
            } else if (id.equals("avih") && size >= 4) {
                microsPerFrame[0] = avi.getInt(at + 8) & 0xffffffffL;
            } else if (inMovi && (id.endsWith("dc") || id.endsWith("db"))) {
                frames.add(new int[]{at + 8, size});
            }
            at += 8 + size + (size & 1);
        }
    }

    private static String fourCc(ByteBuffer avi, int at) {
        byte[] id = new byte[4];
        for (int i = 0; i < 4; i++) {
            id[i] = avi.get(at + i);
        }
        return new String(id, StandardCharsets.US_ASCII);
    }
}
