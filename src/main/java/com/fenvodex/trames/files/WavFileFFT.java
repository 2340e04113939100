package com.fenvodex.trames.files;

import com.fenvodex.trames.Lecteurs_TTL_B2F.TrameUploadSound;
import com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataUploadSound;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Son WAV (PCM) à envoyer à un lecteur.
 * <p/>
 * Le son est ramené sur une voie, rééchantillonné à la fréquence du lecteur (filtre passe-bas par
 * FFT avant de réduire la fréquence, puis interpolation linéaire) et codé sur 8 bits non signés. Il
 * est ensuite découpé en pages de la flash du lecteur (264 octets, 528 pour les modems RTC), une
 * trame TrameUploadSound par page. Un emplacement de son ne dépasse pas 0xFFFF octets (sa longueur
 * est écrite sur 16 bits dans SoundProperties) : un son plus long continue sur les emplacements
 * suivants, dont pieceNum donne le rang (1 pour le premier).
 *
 * @uml //uml.categorie : Trames
 *
 */
public class WavFileFFT extends AbstractFile {

	/**
	 * Taille des blocs du filtre passe-bas (puissance de 2).
	 */
	private static final int FFT_SIZE = 1024;

	/**
	 * 264 by default; setPageLength gives 528 for RTC modems. It must be between 1 and 0xFFFF,
	 * since slotSize in getTrames would be 0 otherwise.
	 */
	private int pageLength = 264;

	private int sampleRate = 0;
	private int channels = 0;
	private int bitsPerSample = 0;

	/**
	 * Echantillons du fichier, sur une voie, entre -1 et 1.
	 */
	private double[] samples = new double[0];

	/**
	 * Dernier son converti (8 bits non signés) et fréquence de la conversion.
	 */
	private byte[] pcm = new byte[0];
	/**
	 * 0 means no conversion since the last load; getInfo then leaves out the conversion line.
	 */
	private int pcmRate = 0;

	/**
	 * Données de chaque emplacement de son du dernier découpage (position = longueur).
	 */
	private final LinkedHashMap<Integer, ByteBuffer> sounds = new LinkedHashMap<Integer, ByteBuffer>();

	public void setPageLength(int pageLength) {
		this.pageLength = pageLength;
	}

	/**
	 * Lecture d'un fichier RIFF/WAVE en PCM 8, 16, 24 ou 32 bits.
	 *
	 * @param input
	 * @throws Exception si le fichier n'est pas un WAV PCM
	 */
	@Override
	public void load(InputStream input) throws Exception {
		ByteBuffer wav = ByteBuffer.wrap(IOUtils.readFully(input, -1, false));
		wav.order(ByteOrder.LITTLE_ENDIAN);

		// The tags are read as little-endian ints, so "RIFF" is 0x46464952.
		if (wav.remaining() < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) { // "RIFF", "WAVE"
			throw new Exception("Le fichier n'est pas un fichier WAV.");
		}

		// Cleared first so a load that throws leaves no samples. getTrames then refuses to run.
		double[] data = null;
		samples = new double[0];
		// A "data" block is read only after a valid "fmt " block, since its decoding needs the
		// format.
		sampleRate = 0;
		wav.position(12);

		while (wav.remaining() >= 8) {
			int id = wav.getInt();
			int size = wav.getInt();
			int start = wav.position();

			// A size past the end, or negative because it was read as a signed int, is clamped. A
			// truncated file still gives the samples it holds.
			if (size < 0 || size > wav.remaining()) {
				size = wav.remaining();
			}

			if (id == 0x20746D66) { // "fmt "
				int format = wav.getShort() & 0xFFFF;
				channels = wav.getShort() & 0xFFFF;
				sampleRate = wav.getInt();
				wav.getInt();
				wav.getShort();
				bitsPerSample = wav.getShort() & 0xFFFF;

				if (format != 1 || channels < 1 || sampleRate <= 0 || bitsPerSample < 8 || bitsPerSample > 32 || bitsPerSample % 8 != 0) {
					throw new Exception("Format WAV non supporté : seul le PCM 8, 16, 24 ou 32 bits est lu.");
				}
			} else if (id == 0x61746164 && sampleRate > 0) { // "data"
				// When there are several "data" blocks, the last one wins.
				data = readSamples(wav, size);
			}

			// Les blocs ont une taille paire
			wav.position(Math.min(wav.limit(), start + size + (size & 1)));
		}

		if (data == null) {
			samples = new double[0];
			throw new Exception("Le fichier WAV n'a pas de données.");
		}
		samples = data;

		// The previous conversion and split no longer match the new samples.
		pcm = new byte[0];
		pcmRate = 0;
		sounds.clear();
	}

	/**
	 * Moyenne des voies de chaque échantillon, ramenée entre -1 et 1 (8 bits non signés, au-delà
	 * signés).
	 */
	private double[] readSamples(ByteBuffer wav, int size) {
		int bytes = bitsPerSample / 8;
		// A trailing partial frame is dropped.
		double[] result = new double[size / (bytes * channels)];
		// For example, 16 bits gives 32768, so samples range from -1 to just under 1.
		double scale = Math.pow(2, bitsPerSample - 1);

		for (int i = 0; i < result.length; i++) {
			double sum = 0;

			for (int c = 0; c < channels; c++) {
				int value = 0;

				for (int b = 0; b < bytes; b++) {
					value |= (wav.get() & 0xFF) << (8 * b);
				}

				if (bytes == 1) {
					// 8-bit WAV is unsigned: 0..255 becomes -128..127.
					value -= 128;
				} else {
					// Sign-extends from bitsPerSample bits. In 24 bits, 0xFFFFFF gives -1. In 32
					// bits the shift is 0.
					value = (value << (32 - bitsPerSample)) >> (32 - bitsPerSample);
				}

				sum += value / scale;
			}

			result[i] = sum / channels;
		}

		return result;
	}

	/**
	 * Découpe le son en trames d'envoi.
	 *
	 * @param doors   portes du lecteur concernées (masque)
	 * @param sound   premier emplacement de son
	 * @param bitrate fréquence d'échantillonnage du lecteur
	 * @return une trame par page, emplacement par emplacement
	 * @throws Exception si aucun son n'a été chargé
	 */
	public ArrayList<TrameUploadSound> getTrames(byte doors, byte sound, int bitrate) throws Exception {
		if (samples.length == 0) {
			throw new Exception("Aucun son chargé.");
		}

		// Converted on every call, because the reader's rate may differ. sounds is rebuilt so
		// getSounds matches this split.
		convert(bitrate);
		sounds.clear();

		ArrayList<TrameUploadSound> trames = new ArrayList<TrameUploadSound>();
		// This is the largest whole number of pages within 0xFFFF. It is 248 × 264 = 65472, and
		// also 124 × 528 = 65472.
		int slotSize = (0xFFFF / pageLength) * pageLength;
		int slot = sound & 0xFF;
		int piece = 1;

		for (int start = 0; start < pcm.length; start += slotSize, slot++, piece++) {
			int end = Math.min(pcm.length, start + slotSize);
			// Rounded up, so the last page may be short. For example, 70000 bytes at 264 give slot
			// 1 with 65472 bytes in 248 pages, and slot 2 with 4528 bytes in 18 pages, the last of
			// 40 bytes.
			int pageCount = (end - start + pageLength - 1) / pageLength;

			ByteBuffer slotData = ByteBuffer.allocate(end - start);
			slotData.put(pcm, start, end - start);
			sounds.put(slot, slotData);

			for (int page = 0; page < pageCount; page++) {
				int from = start + page * pageLength;
				int length = Math.min(pageLength, end - from);

				TrameUploadSound trame = new TrameUploadSound();
				DataUploadSound request = trame.getRequest();

				// Masking keeps a negative byte in 0..255.
				request.doors.setValue((long) (doors & 0xFF));
				request.sound.setValue(slot);
				request.pieceNum.setValue(piece);
				request.pageNum.setValue(page);
				request.pageCount.setValue(pageCount);
				request.data.setLength(length);
				request.data.getValue().put(pcm, from, length);

				trames.add(trame);
			}
		}

		return trames;
	}

	/**
	 * @return les données de chaque emplacement du dernier découpage, par numéro d'emplacement
	 */
	public LinkedHashMap<Integer, ByteBuffer> getSounds() {
		return sounds;
	}

	/**
	 * @return le dernier son converti (8 bits non signés)
	 */
	@Override
	public byte[] getData() {
		return pcm;
	}

	public String getInfo() {
		StringBuilder info = new StringBuilder();

		info.append(String.format(Locale.FRANCE, "PCM %d bits, %d Hz, %d voie(s), %.2f s", bitsPerSample, sampleRate, channels,
				sampleRate > 0 ? (double) samples.length / sampleRate : 0d));

		if (pcmRate > 0) {
			int pages = 0;

			for (ByteBuffer slot : sounds.values()) {
				// position() is the slot length, since the buffers are filled and never flipped.
				pages += (slot.position() + pageLength - 1) / pageLength;
			}

			info.append(String.format(Locale.FRANCE, "\nConverti en 8 bits à %d Hz : %d octets, %d page(s) de %d octets, %d emplacement(s)",
					pcmRate, pcm.length, pages, pageLength, sounds.size()));
		}

		return info.toString();
	}

	/**
	 * Rééchantillonne le son à la fréquence donnée et le code sur 8 bits non signés.
	 */
	private void convert(int rate) {
		// Filtering only when lowering the rate keeps frequencies above the new Nyquist from
		// folding back.
		double[] source = (rate < sampleRate) ? lowPass(samples, (double) rate / sampleRate) : samples;
		// Computed in long: 10 000 000 samples × 16000 overflows an int. One second at 44100 Hz
		// gives 8000 samples at 8000 Hz.
		int count = (int) ((long) source.length * rate / sampleRate);

		pcm = new byte[count];
		pcmRate = rate;

		for (int i = 0; i < count; i++) {
			double position = (double) i * sampleRate / rate;
			int k = (int) position;
			// Position stays below source.length because i < count. The last sample is repeated
			// instead of read past the end.
			double next = (k + 1 < source.length) ? source[k + 1] : source[k];
			double value = source[k] + (next - source[k]) * (position - k);

			// -1 gives 1, 0 gives 128 and 1 gives 255. The clamp catches filter overshoot beyond
			// ±1.
			pcm[i] = (byte) Math.max(0, Math.min(255, Math.round(value * 127) + 128));
		}
	}

	/**
	 * Filtre passe-bas : blocs fenêtrés (Hann, recouvrement de moitié, dont la somme vaut 1), FFT,
	 * suppression des fréquences au-dessus de ratio fois la fréquence de Nyquist, FFT inverse, somme
	 * des blocs.
	 */
	private static double[] lowPass(double[] input, double ratio) {
		int hop = FFT_SIZE / 2;
		// Bin 512 (hop) is the source Nyquist, so cut is the bin of the target Nyquist. 8000 Hz
		// from 44100 Hz gives 92.
		int cut = (int) (hop * ratio);
		double[] output = new double[input.length];
		double[] re = new double[FFT_SIZE];
		double[] im = new double[FFT_SIZE];

		// Starting at -hop gives the first samples two overlapping windows too, so the sum still
		// comes to 1.
		for (int start = -hop; start < input.length; start += hop) {
			for (int i = 0; i < FFT_SIZE; i++) {
				int k = start + i;

				re[i] = (k >= 0 && k < input.length) ? input[k] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / FFT_SIZE)) : 0;
				im[i] = 0;
			}

			fft(re, im, false);

			// Bins 0..cut and their mirror FFT_SIZE-cut..FFT_SIZE-1 are kept, so the spectrum
			// stays symmetric and the result stays real. Only re is summed.
			for (int i = cut + 1; i < FFT_SIZE - cut; i++) {
				re[i] = 0;
				im[i] = 0;
			}

			fft(re, im, true);

			for (int i = 0; i < FFT_SIZE; i++) {
				int k = start + i;

				if (k >= 0 && k < input.length) {
					output[k] += re[i];
				}
			}
		}

		return output;
	}

	/**
	 * FFT radix 2 en place (taille puissance de 2) ; l'inverse est divisée par la taille.
	 */
	private static void fft(double[] re, double[] im, boolean inverse) {
		int n = re.length;

		// Bit-reversal reordering, so the butterflies below can work in place.
		for (int i = 1, j = 0; i < n; i++) {
			int bit = n >> 1;

			for (; (j & bit) != 0; bit >>= 1) {
				j ^= bit;
			}
			j ^= bit;

			if (i < j) {
				double t = re[i]; re[i] = re[j]; re[j] = t;
				t = im[i]; im[i] = im[j]; im[j] = t;
			}
		}

		for (int len = 2; len <= n; len <<= 1) {
			// The sign is negative forward and positive inverse.
			double angle = 2 * Math.PI / len * (inverse ? 1 : -1);
			double wRe = Math.cos(angle);
			double wIm = Math.sin(angle);

			for (int i = 0; i < n; i += len) {
				double uRe = 1;
				double uIm = 0;

				for (int j = 0; j < len / 2; j++) {
					int a = i + j;
					int b = a + len / 2;
					double vRe = re[b] * uRe - im[b] * uIm;
					double vIm = re[b] * uIm + im[b] * uRe;

					re[b] = re[a] - vRe;
					im[b] = im[a] - vIm;
					re[a] += vRe;
					im[a] += vIm;

					// Rotates u by w for the next butterfly instead of calling cos and sin again.
					double t = uRe * wRe - uIm * wIm;
					uIm = uRe * wIm + uIm * wRe;
					uRe = t;
				}
			}
		}

		if (inverse) {
			for (int i = 0; i < n; i++) {
				re[i] /= n;
				im[i] /= n;
			}
		}
	}
}
