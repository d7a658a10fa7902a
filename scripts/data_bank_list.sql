-- Makes src/main/assets/sqlite/data_bank_list.sqlite:
-- sqlite3 src/main/assets/sqlite/data_bank_list.sqlite < scripts/data_bank_list.sql
CREATE TABLE tbl_bank (bank_id INTEGER PRIMARY KEY, bank_name TEXT, balance_inquiry TEXT, bank_care TEXT,
    bank_fav TEXT, netbank_api TEXT, mini_statement TEXT, bank_icon TEXT);
INSERT INTO tbl_bank VALUES
(1, 'State Bank of India', '09223766666', '18001234', '0', 'https://www.onlinesbi.sbi', '09223866666', 'sbi'),
(2, 'HDFC Bank', '18002703333', '18002026161', '0', 'https://netbanking.hdfcbank.com', '18002703355', 'hdfc'),
(3, 'ICICI Bank', '9594612612', '18001080', '0', 'https://www.icicibank.com', '9594613613', 'icici'),
(4, 'Axis Bank', '18004195959', '18604195555', '0', 'https://www.axisbank.com', '18004196969', 'axis'),
(5, 'Punjab National Bank', '18001802223', '18001802222', '0', 'https://www.netpnb.com', '01202490000', 'pnb'),
(6, 'Bank of Baroda', '8468001111', '18002584455', '0', 'https://www.bankofbaroda.in', '8468001122', 'bank of baroda'),
(7, 'Kotak Mahindra Bank', '18002740110', '18602662666', '0', 'https://www.kotak.com', 'Not available', 'kotak');
CREATE TABLE smsinfo (id INTEGER PRIMARY KEY, title TEXT, bankname TEXT, message TEXT, info TEXT, phno TEXT);
INSERT INTO smsinfo (title, bankname, message, info, phno) VALUES
('Balance Enquiry', 'State Bank of India', 'BAL', 'From the registered mobile number', '09223766666'),
('Mini Statement', 'State Bank of India', 'MSTMT', 'Last five transactions', '09223866666'),
('Register', 'State Bank of India', 'REG <account number>', 'Register for SMS banking', '09223488888'),
('Balance Enquiry', 'HDFC Bank', 'BAL', 'From the registered mobile number', '5676712'),
('Mini Statement', 'HDFC Bank', 'TXN', 'Last three transactions', '5676712'),
('Balance Enquiry', 'ICICI Bank', 'IBAL <last 6 digits of account>', 'From the registered mobile number', '9215676766'),
('Mini Statement', 'ICICI Bank', 'ITRAN <last 6 digits of account>', 'Last three transactions', '9215676766'),
('Balance Enquiry', 'Axis Bank', 'BAL <account number>', 'From the registered mobile number', '5676782'),
('Mini Statement', 'Axis Bank', 'MINI <account number>', 'Last three transactions', '5676782'),
('Balance Enquiry', 'Punjab National Bank', 'BAL <account number>', 'From the registered mobile number', '5607040'),
('Balance Enquiry', 'Bank of Baroda', 'BAL <last 4 digits of account>', 'From the registered mobile number', '8422009988'),
('Mini Statement', 'Bank of Baroda', 'TXN <last 4 digits of account>', 'Last five transactions', '8422009988'),
('Balance Enquiry', 'Kotak Mahindra Bank', 'BAL <CRN>', 'From the registered mobile number', '5676788');
