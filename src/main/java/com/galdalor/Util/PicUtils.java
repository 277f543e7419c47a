/*
 * Static Android bitmap helpers for decoding and encoding bitmaps, turning a picked-image Uri into
 * a file path, scaling, and reworking black-and-white pictures in place. getColorDif reduces an
 * image to pure black and white. GH_removeWhite, GH_RemoveBlack and GH_GetPosition take gray from
 * the low (blue) byte, with 0 as black and 255 as white. BitmapErode checks all three channels
 * instead. GH_RemoveBlack drives findNextpix, which calls validpix, and the three share one
 * position list and one gray array; no fields exist, so nothing survives between calls.
 */
package com.galdalor.Util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Methods that end with setPixels change the caller's bitmap, so it must be mutable, since
 * Android's setPixels throws on an immutable bitmap.
 */
public class PicUtils {

	// 双线性插值缩放
	private static Bitmap Zoom(Bitmap OriginalBmp, int bmpW, int bmpH) {
		int h = OriginalBmp.getHeight();
		int w = OriginalBmp.getWidth();
		int[] oldPixels = new int[w * h];
		OriginalBmp.getPixels(oldPixels, 0, w, 0, 0, w, h);
		Bitmap newBmp = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
		int[] newPixels = new int[bmpW * bmpH];

		for (int i = 0; i <= bmpH - 1; i++) {
			for (int j = 0; j <= bmpW - 1; j++) {
				// Maps a destination index to a source coordinate with (j+1)*w/bmpW - 1, clamped
				// at 0, so the last destination column lands on source column w-1; e.g. w=2,
				// bmpW=4 gives srcX 0, 0, 0.5, 1 for j=0..3.
				double srcX = Math.max(0.0, (j + 1 + 0.0) * w / bmpW - 1.0);
				double srcY = Math.max(0.0, (i + 1 + 0.0) * h / bmpH - 1.0);
				int red, green, blue;

				// The special branches are required because when a coordinate is whole, floor and
				// ceil coincide and both of its weights in the four-pixel formula become 0, which
				// would turn the pixel black.
				if (Math.floor(srcX) == srcX && Math.floor(srcY) == srcY) {
					// 正好落在原像素上
					int c1 = oldPixels[(int) Math.floor(srcY) * w + (int) Math.floor(srcX)];
					red = c1 >> 16 & 0xFF;
					green = c1 >> 8 & 0xFF;
					blue = c1 & 0xFF;
				} else if (Math.floor(srcX) == srcX) {
					// 只在纵向插值
					int top = (int) Math.floor(srcY);
					int bottom = (int) Math.ceil(srcY);
					// Each neighbour is weighted by the distance to the opposite one, so srcY=2.25
					// gives the top row 0.75 and the bottom row 0.25.
					double Stop = srcY - top;
					double Sbottom = bottom - srcY;
					int c1 = oldPixels[top * w + (int) Math.floor(srcX)];
					int c2 = oldPixels[bottom * w + (int) Math.floor(srcX)];
					red = (int) Math.round((c1 >> 16 & 0xFF) * Sbottom + (c2 >> 16 & 0xFF) * Stop);
					green = (int) Math.round((c1 >> 8 & 0xFF) * Sbottom + (c2 >> 8 & 0xFF) * Stop);
					blue = (int) Math.round((c1 & 0xFF) * Sbottom + (c2 & 0xFF) * Stop);
				} else if (Math.floor(srcY) == srcY) {
					// 只在横向插值
					int left = (int) Math.floor(srcX);
					int right = (int) Math.ceil(srcX);
					double Sleft = srcX - left;
					double Sright = right - srcX;
					int c1 = oldPixels[(int) Math.floor(srcY) * w + left];
					int c2 = oldPixels[(int) Math.floor(srcY) * w + right];
					red = (int) Math.round((c1 >> 16 & 0xFF) * Sright + (c2 >> 16 & 0xFF) * Sleft);
					green = (int) Math.round((c1 >> 8 & 0xFF) * Sright + (c2 >> 8 & 0xFF) * Sleft);
					blue = (int) Math.round((c1 & 0xFF) * Sright + (c2 & 0xFF) * Sleft);
				} else {
					// 四个相邻像素插值
					int left = (int) Math.floor(srcX);
					int right = (int) Math.ceil(srcX);
					int top = (int) Math.floor(srcY);
					int bottom = (int) Math.ceil(srcY);
					double Sleft = srcX - left;
					double Sright = right - srcX;
					double Stop = srcY - top;
					double Sbottom = bottom - srcY;
					int c1 = oldPixels[top * w + left];
					int c2 = oldPixels[top * w + right];
					int c3 = oldPixels[bottom * w + left];
					int c4 = oldPixels[bottom * w + right];
					red = (int) Math.round((c1 >> 16 & 0xFF) * Sright * Sbottom
							+ (c2 >> 16 & 0xFF) * Sleft * Sbottom
							+ (c3 >> 16 & 0xFF) * Sright * Stop
							+ (c4 >> 16 & 0xFF) * Sleft * Stop);
					green = (int) Math.round((c1 >> 8 & 0xFF) * Sright * Sbottom
							+ (c2 >> 8 & 0xFF) * Sleft * Sbottom
							+ (c3 >> 8 & 0xFF) * Sright * Stop
							+ (c4 >> 8 & 0xFF) * Sleft * Stop);
					blue = (int) Math.round((c1 & 0xFF) * Sright * Sbottom
							+ (c2 & 0xFF) * Sleft * Sbottom
							+ (c3 & 0xFF) * Sright * Stop
							+ (c4 & 0xFF) * Sleft * Stop);
				}
				// Alpha is forced opaque; any source transparency is dropped.
				newPixels[i * bmpW + j] = 0xFF000000 | red << 16 | green << 8 | blue;
			}
		}
		newBmp.setPixels(newPixels, 0, bmpW, 0, 0, bmpW, bmpH);
		return newBmp;
	}

	public static Bitmap getBitmapFromResources(Context context, int resourceId) {
		// The stream is closed after decoding; when the resource is not a decodable image,
		// decodeStream's null is returned unchanged.
		InputStream is = context.getResources().openRawResource(resourceId);
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap convertBytes2Bitmap(byte[] b) {
		// An empty array returns null before the decoder is called.
		if (b.length == 0) {
			return null;
		}
		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}

	public static byte[] convertBitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless and keeps alpha, so convertBytes2Bitmap can read these bytes back to the
		// same pixels.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * 读取本地图片或网络图片(http开头)，失败返回null
	 */
	public static Bitmap GetLocalOrNetBitmap(String url) {
		try {
			// Any string starting with "http", https included, is opened as a URL; everything else
			// is a file system path. Any exception, such as a missing file, a network error or a
			// network call on the main thread, is printed and ends as null.
			InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 由选择图片返回的Uri得到文件路径，得不到时返回null
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		if (DocumentsContract.isDocumentUri(context, uri)
				&& "com.android.externalstorage.documents".equals(uri.getAuthority())) {
			// Document ids from this provider have the form volume:relative-path; only the text
			// after the colon is appended to the primary external storage directory, so
			// "primary:Pictures/a.png" becomes "<external storage>/Pictures/a.png".
			String[] split = DocumentsContract.getDocumentId(uri).split(":");
			return Environment.getExternalStorageDirectory() + "/" + split[1];
		}
		// Other Uris fall back to the MediaStore DATA column; null comes back when there is no
		// cursor, no such column or no row.
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null) {
			return null;
		}
		int column = cursor.getColumnIndex(projection[0]);
		String path = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
		cursor.close();
		return path;
	}

	public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// The two factors are independent, so aspect ratio is not kept: 200x100 scaled to 100x100
		// uses 0.5 and 1.0. The final true turns on filtering.
		float scaleWidth = ((float) w / width);
		float scaleHeight = ((float) h / height);
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,true);
	}

	// 光度差，局部+背景对比度
	public static void getColorDif(Bitmap bmp) {
		// Binarises in place: each pixel's darkness against its bright surroundings is compared
		// with the image's average darkness, giving black or white.
		int[][] colorArray = new int[bmp.getHeight()][bmp.getWidth()];
		int[][] GrayDifarray = new int[bmp.getHeight()][bmp.getWidth()];

		int w = bmp.getWidth();
		int h = bmp.getHeight();
		int[] oldPixels = new int[w * h];
		int[] newPixels = new int[w * h];
		bmp.getPixels(oldPixels, 0, w, 0, 0, w, h);

		for (int i = 0; i <= h - 1; i++) {
			for (int j = 0; j <= w - 1; j++) {
				int oldColor = oldPixels[i * w + j];
				int oldRed = (oldColor >> 16) & 0xFF;
				int oldGreen = (oldColor >> 8) & 0xFF;
				int oldBlue = oldColor & 0xFF;
				// Luma weights turn RGB into a 0..255 gray; alpha is ignored.
				colorArray[i][j] = (int) Math.round(oldRed * 0.299
						+ oldGreen * 0.587 + oldBlue * 0.114);
			}
		}

		for (int i = 0; i <= h - 1; i++) {
			for (int j = 0; j <= w - 1; j++) {
				GrayDifarray[i][j] = 0;
			}
		}

		for (int i = 0; i <= h - 1; i++) {
			for (int j = 0; j <= w - 1; j++) {
				int MaxGray = 0;

				for (int y = -1; y <= 1; y++) {
					for (int x = -1; x <= 1; x++) {
						// Both offsets must be non-zero, so only the four diagonal neighbours
						// count; those outside the image are skipped, leaving a corner pixel with
						// one.
						if ((x != 0) && (y != 0)
								&& (j + x >= 0 && j + x <= w - 1)
								&& (i + y >= 0 && i + y <= h - 1)) {
							if (colorArray[i + y][j + x] > MaxGray) {
								MaxGray = colorArray[i + y][j + x];
							}
						}
					}
				}
				// How much darker the pixel is than its brightest diagonal neighbour: gray 100
				// with neighbours 50, 180, 120, 90 gives 80; a pixel at least as bright as all of
				// them gives 0.
				GrayDifarray[i][j] = Math.max(0, MaxGray - colorArray[i][j]);
			}
		}
		long AveGray = 0;
		for (int i = 0; i <= h - 1; i++) {
			for (int j = 0; j <= w - 1; j++) {
				AveGray += GrayDifarray[i][j];
			}
		}

		AveGray = Math.round(AveGray / (h * w + 0.0));

		for (int i = 0; i <= h - 1; i++) {
			for (int j = 0; j <= w - 1; j++) {
				int curColor;
				// Pixels at or above the rounded mean turn black. If no pixel is darker than its
				// neighbours, every difference and the mean are 0, so the whole image turns black.
				if (GrayDifarray[i][j] >= AveGray) {
					curColor = 0;
				} else {
					curColor = 255;
				}
				newPixels[i * w + j] = 0xFF000000 | curColor << 16
						| curColor << 8 | curColor;
			}
		}
		bmp.setPixels(newPixels, 0, w, 0, 0, w, h);
	}

	/**
	 * Expects pure black (0) and white (255) in the low byte; value 1 in the gray array marks
	 * white that is reachable from the image edge.
	 */
	public static void GH_removeWhite(Bitmap tmpBmp) {

		int[][] gray;

		int h = tmpBmp.getHeight();
		int w = tmpBmp.getWidth();
		gray = new int[h][w];
		int[] oldPix = new int[w * h];
		int[] newPix = new int[w * h];
		int i, j;
		int currentcolor;
		int temp;
		tmpBmp.getPixels(oldPix, 0, w, 0, 0, w, h);

		for (i = 0; i <= h - 1; i++) {
			for (j = 0; j <= w - 1; j++) {
				int curColor = oldPix[i * w + j];
				currentcolor = curColor & 0xFF;
				gray[i][j] = currentcolor;
			}
		}

		// 从边界开始，把与外部相连的白色区域标记为 1，直到没有变化
		boolean changed;
		do {
			changed = false;
			for (i = 0; i <= h - 1; i++) {
				for (j = 0; j <= w - 1; j++) {

					boolean EnoughDarkFlag = false;

					// Four scans walk up, down, left and right through white; a scan ending at
					// black records the last white cell, while reaching the edge or an already
					// marked cell sets the flag.
					if (gray[i][j] == 255) {

						int currenti = i, currentj = j, nextj = j, nexti = i;
						for (int temppos = i; temppos >= 0; temppos--) {
							if (gray[temppos][j] == 1) {
								EnoughDarkFlag = true;
								currenti = temppos + 1;
								break;
							} else if (gray[temppos][j] == 0) {
								currenti = temppos + 1;
								break;
							} else if (temppos == 0) {
								EnoughDarkFlag = true;
								currenti = 0;
								break;
							}
						}
						for (int temppos = i; temppos <= h - 1; temppos++) {
							if (gray[temppos][j] == 1) {
								EnoughDarkFlag = true;
								nexti = temppos - 1;
								break;
							} else if (gray[temppos][j] == 0) {
								nexti = temppos - 1;
								break;
							} else if (temppos == h - 1) {
								EnoughDarkFlag = true;
								nexti = temppos;
								break;
							}
						}

						for (int temppos = j; temppos >= 0; temppos--) {
							if (gray[i][temppos] == 1) {
								EnoughDarkFlag = true;
								currentj = temppos + 1;
								break;
							} else if (gray[i][temppos] == 0) {
								currentj = temppos + 1;
								break;
							} else if (temppos == 0) {
								EnoughDarkFlag = true;
								currentj = 0;
								break;
							}
						}
						for (int temppos = j; temppos <= w - 1; temppos++) {
							if (gray[i][temppos] == 1) {
								EnoughDarkFlag = true;
								nextj = temppos - 1;
								break;
							} else if (gray[i][temppos] == 0) {
								nextj = temppos - 1;
								break;
							} else if (temppos == w - 1) {
								EnoughDarkFlag = true;
								nextj = w - 1;
								break;
							}
						}
						// If any direction escaped, the whole horizontal and vertical white run
						// through the pixel is marked 1. Marked cells are no longer 255, so each
						// pass shrinks the unmarked white and the loop ends after a pass that
						// marks nothing.
						if (EnoughDarkFlag == true) {
							for (temp = currentj; temp <= nextj; temp++) {
								changed = true;
								gray[i][temp] = 1;
							}
							for (temp = currenti; temp <= nexti; temp++) {
								changed = true;
								gray[temp][j] = 1;
							}
						}
					}
				}
			}
		} while (changed);

		// Only marked white stays white; black and any white enclosed by black become black, which
		// fills holes inside shapes.
		for (i = 0; i <= h - 1; i++) {
			for (j = 0; j <= w - 1; j++) {
				if (gray[i][j] == 1) {
					newPix[i * w + j] = 0xFFFFFFFF;
				} else {
					newPix[i * w + j] = 0xFF000000;
				}
			}
		}
		tmpBmp.setPixels(newPix, 0, w, 0, 0, w, h);
	}

	public static boolean BitmapErode(Bitmap bitmap, boolean IsHorizontally) // 腐蚀处理
	{
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] oldPixels = new int[width * height];

		bitmap.getPixels(oldPixels, 0, width, 0, 0, width, height);
		// Neighbours are read from this untouched copy while changes go into oldPixels, so a pixel
		// whitened in this pass cannot make its neighbours erode as well; one call peels one pixel
		// layer.
		int[] newPixels = oldPixels.clone();

		// With false nothing changes, yet the pixels are still written back and true is returned;
		// the outermost ring of rows and columns is never examined.
		if (IsHorizontally) { // 清理一个像素宽度
			for (int i = 1; i <= height - 2; i++) {
				int o_start = i;
				int p_start = i - 1;
				int q_start = i;
				int r_start = i + 1;
				for (int j = 1; j <= width - 2; j++) {
					int oldColor = oldPixels[o_start * width + j];
					int oldRed = (oldColor >> 16) & 0xFF;
					int oldGreen = (oldColor >> 8) & 0xFF;
					int oldBlue = oldColor & 0xFF;

					if ((oldBlue == 0) && (oldGreen == 0) && (oldRed == 0)) // 黑色
					{
						if (IsHorizontally) {
							int qColor1 = newPixels[q_start * width + j - 1]; // 左
							int qred1 = qColor1 >> 16 & 0xFF;
							int qgreen1 = qColor1 >> 8 & 0xFF;
							int qblue1 = qColor1 & 0xFF;

							int qColor2 = newPixels[q_start * width + j + 1]; // 右
							int qred2 = qColor2 >> 16 & 0xFF;
							int qgreen2 = qColor2 >> 8 & 0xFF;
							int qblue2 = qColor2 & 0xFF;

							int pColor1 = newPixels[p_start * width + j]; // 上
							int pred1 = pColor1 >> 16 & 0xFF;
							int pgreen1 = pColor1 >> 8 & 0xFF;
							int pblue1 = pColor1 & 0xFF;

							int rColor1 = newPixels[r_start * width + j]; // 下
							int rred1 = rColor1 >> 16 & 0xFF;
							int rgreen1 = rColor1 >> 8 & 0xFF;
							int rblue1 = rColor1 & 0xFF;

							// A pure black pixel becomes opaque white when any of its four direct
							// neighbours is pure white; alpha plays no part in either test.
							if (((qblue1 == 255) && (qgreen1 == 255) && (qred1 == 255))
									|| ((qblue2 == 255) && (qgreen2 == 255) && (qred2 == 255))
									|| ((pblue1 == 255) && (pgreen1 == 255) && (pred1 == 255))
									|| ((rblue1 == 255) && (rgreen1 == 255) && (rred1 == 255))) {
								oldPixels[o_start * width + j] = 0xFFFFFFFF;
							}

						}
					}
				}
			}
		}
		bitmap.setPixels(oldPixels, 0, width, 0, 0, width, height);
		return true;
	}

	/**
	 * Keeps one black block and whitens the rest: finds a solid dark spot, traces that block's
	 * outline, then refills each row between outline pixels.
	 */
	public static void GH_RemoveBlack(Bitmap bitmap) {
		// 灰度
		int[][] pixarray;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		pixarray = new int[height][width];
		int[] oldPixels = new int[width * height];
		bitmap.getPixels(oldPixels, 0, width, 0, 0, width, height);
		int i, j;
		int currentcolor;
		// Half-size of the 41x41 square that must contain no white for a start point.
		int exti = 20;
		int extj = 20;
		int startXLoc = 0, startYLoc = 0;

		for (i = 0; i <= height - 1; i++) {
			for (j = 0; j <= width - 1; j++) {
				int curColor = oldPixels[i * width + j];
				currentcolor = curColor & 0xFF;
				pixarray[i][j] = currentcolor;
			}
		}

		boolean alldark = false;
		// The search starts 20 pixels up-left of the centre and moves up and left, stopping 20
		// from the edges, so the square always fits in the array; with no such square, or an image
		// too small, the start stays (0,0).
		for (i = (height - 1) / 2 - exti; i >= exti; i--) {
			for (j = (width - 1) / 2 - extj; j >= extj; j--) {

				if (pixarray[i][j] != 0) {
					alldark = false;
					continue;
				}

				alldark = true;
				// Only an exact 255 spoils the square; any other value counts as dark.
				for (int temp1 = -exti; temp1 <= exti; temp1++) {
					for (int temp2 = -extj; temp2 <= extj; temp2++) {
						if (pixarray[i + temp1][j + temp2] == 255) {
							alldark = false;
							break;
						}
					}
					if (alldark == false) {
						break;
					}
				}
				if (alldark == true) {
					startYLoc = i;
					startXLoc = j;
					break;
				}
			}
			if (alldark == true) {
				break;
			}
		}

		// 找黑色块
		List<Long> pos = new ArrayList<Long>();
		// Walks left to the nearest white pixel and queues the pixel just right of it, the block's
		// left edge on that row.
		for (j = startXLoc; j >= 0; j--) {
			if ((pixarray[startYLoc][j] == 255)) {
				// Positions are packed as row*10000 + column, which decodes correctly only while
				// the column is below 10000; row 12, column 345 is 120345.
				pos.add(startYLoc * 10000L + j + 1);
				break;
			}
		}
		// No white to the left means the block touches column 0, so tracing starts there.
		if (j < 0) {
			findNextpix(startYLoc, 0, pixarray, width, height, pos);
		}

		// pos grows while it is walked, so it works as a queue: each entry is marked 1 and adds
		// its not yet queued outline neighbours until none are left.
		for (int index = 0; index < pos.size(); index++) {
			long startPoint = pos.get(index);
			findNextpix((int) (startPoint / 10000), (int) (startPoint % 10000),
					pixarray, width, height, pos);
		}

		for (i = height - 1; i >= 0; i--) {
			boolean inRegion = false;
			// Outside a block every unmarked pixel turns white; an outline pixel followed by black
			// opens a block and one followed by white closes it, leaving pixels between unchanged.
			// E.g. 255,1,0,0,1,255 becomes 255,0,0,0,0,255.
			for (j = 0; j <= width - 1; j++) {
				if (inRegion == false) {

					if (pixarray[i][j] == 1) {
						pixarray[i][j] = 0;
						if (j < width - 1) {
							// The next pixel has not been rewritten yet, so its original value
							// decides.
							if (pixarray[i][j + 1] == 0) {
								inRegion = true;
							}
						}
					} else {
						pixarray[i][j] = 255;
					}
				} else {
					if (pixarray[i][j] == 1) {
						pixarray[i][j] = 0;
						if (j < width - 1) {
							if (pixarray[i][j + 1] == 255) {
								inRegion = false;
							}
						}
					}
				}
			}
		}
		// The gray value goes into all three channels with full alpha.
		for (i = 0; i <= height - 1; i++) {
			for (j = 0; j <= width - 1; j++) {
				int p = pixarray[i][j];
				oldPixels[i * width + j] = 0xFF000000 | p << 16 | p << 8 | p;
			}
		}
		bitmap.setPixels(oldPixels, 0, width, 0, 0, width, height);
	}

	public static void findNextpix(int i, int j, int[][] pixarray, int width,
			int height, List<Long> pos) {
		// Marks this pixel as outline and queues each in-image neighbour of the eight that
		// validpix accepts.
		pixarray[i][j] = 1;
		for (int temp1 = -1; temp1 <= 1; temp1++) {
			for (int temp2 = -1; temp2 <= 1; temp2++) {
				if ((temp1 == 0) && (temp2 == 0)) {
					continue;
				}
				if ((i + temp1 >= 0) && (i + temp1 <= height - 1)) {
					if ((j + temp2 >= 0) && (j + temp2 <= width - 1)) {
						if (validpix(i + temp1, j + temp2, pixarray, width,
								height)) {
							{// 判断pos中是否已经有该点的数据
								// Still needed because a queued pixel keeps value 0 until it is
								// processed, so validpix alone would accept it again; the check
								// scans the whole list.
								if (!pos.contains((i + temp1) * 10000L
										+ (j + temp2))) {

									pos.add((i + temp1) * 10000L + (j + temp2));
								}
							}
						}
					}
				}
			}
		}
	}

	public static boolean validpix(int i, int j, int[][] pixarray, int width,
			int height) // 是否是与白点相邻或位于边界的黑点
	{
		boolean isValidPoint = false;
		// Only 0 qualifies, so cells already marked 1 are rejected.
		if (pixarray[i][j] == 0) {
			// Edge pixels skip the neighbour test, which also keeps the i+r and j+s lookups inside
			// the array.
			if ((i != 0) && (i != height - 1) && (j != 0) && (j != width - 1)) {
				for (int r = -1; r <= 1; r++) {
					for (int s = -1; s <= 1; s++) {
						if ((r == 0) && (s == 0)) {
							continue;
						}
						if (pixarray[i + r][j + s] == 255) {

							isValidPoint = true;
							break;
						}
					}
					if (isValidPoint == true) {
						break;
					}
				}
			} else {
				isValidPoint = true;
			}

		}
		return isValidPoint;
	}

    /**
     * Estimates a rectangle {left, top, width, height} from the black content near the top of the
     * image; no value is clamped, so results can be negative or reach past the image.
     */
    public static int[] GH_GetPosition(Bitmap tmpBmp) {
		int[][] gray;
		int h = tmpBmp.getHeight();
		int w = tmpBmp.getWidth();
		gray = new int[h][w];
		int[] oldPix = new int[w * h];
		int i, j;
		int currentcolor;

		tmpBmp.getPixels(oldPix, 0, w, 0, 0, w, h);

		int GHLeft = 0; // 像素左坐标
		int GHTop = 0; // 像素顶坐标
		int GHWidth = 0; // 像素宽度
		int GHHeight = 0; // 像素高度

		double widthFactor = 1.5; // 区域宽度系数

		for (i = 0; i <= h - 1; i++) {
			for (j = 0; j <= w - 1; j++) {
				int curColor = oldPix[i * w + j];
				currentcolor = curColor & 0xFF;
				gray[i][j] = currentcolor;
			}
		}

		// 找到第一行连续黑点超过 20 个的行
		int minx, miny, tempy;
		miny = 0;
		int column = 0;
		// Stops at the first row with more than 20 consecutive black pixels. If no row qualifies,
		// OffY ends at h, the column scan below does not run and the width comes out 0.
		while (miny <= h - 1) {
			int max2 = 0;
			column = 0;
			while (column <= w - 1) {
				// Counts a run of 0 pixels, reset by any other value; the 21st in a row ends the
				// search on that row.
				if (gray[miny][column] == 0) {
					max2++;
					if (max2 > 20)
						break;
				} else {
					max2 = 0;
				}
				column++;
			}
			if (max2 > 20)
				break;
			miny = miny + 1;
		}

		int OffY = miny;

		minx = w - 1;
		// At most 201 rows are examined from the found row, fewer near the bottom.
		tempy = Math.min(OffY + 200, h - 1);
		int maxx = 0;
		int minxResult = minx;
		int maxxResult = maxx;
		// A row without black leaves minx at w and maxx at -1, which never beat the starting w-1
		// and 0, so it does not change the span.
		for (miny = OffY; miny <= tempy; miny++) {
			minx = 0;
			while (minx <= w - 1) {
				if (gray[miny][minx] == 0)
					break;
				minx++;
			}
			if (minx < minxResult)
				minxResult = minx;

			maxx = w - 1;
			while (maxx >= 0) {
				if (gray[miny][maxx] == 0)
					break;
				maxx--;
			}
			if (maxx > maxxResult)
				maxxResult = maxx;
		}

		minx = minxResult;
		maxx = maxxResult;

		// With no black found the span is 2-w, clamped here to 0.
		GHWidth = Math.max(maxx - minx + 1, 0);

		// E.g. black from column 100 to 299: width 200, centre round(199.5)=200, scaled width 300,
		// left 50, height round(300*441/358.0)=370.
		int centerX = (int) Math.round((maxx + minx) / 2.0);

		GHWidth = (int) Math.round(GHWidth * widthFactor);
		GHLeft = centerX - GHWidth / 2; // 像素左坐标

		GHHeight = (int) Math.round(GHWidth * 441 / 358.0);
		// Top is negative when the found row lies within the first 7 rows.
		GHTop = OffY - 7; // 像素顶坐标

		return new int[] { GHLeft, GHTop, GHWidth, GHHeight };
	}

}
